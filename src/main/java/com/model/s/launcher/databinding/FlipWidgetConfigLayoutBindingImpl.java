/*
 * Binding for the flip widget config layout: a WidgetsContainerView root holding five id-mapped
 * views, with no variables. The public constructor maps the views once and hands the array to the
 * private constructor, which casts each slot to the base class's field types. Rebinding has
 * nothing to bind and only clears the dirty flag.
 */
package com.model.s.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.model.s.launcher.widget.WidgetsContainerView;
import com.model.s10.launcher.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class FlipWidgetConfigLayoutBindingImpl extends FlipWidgetConfigLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 5 and mapBindings needs 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 1);
        sViewsWithIds.put(R.id.reveal_view, 2);
        sViewsWithIds.put(R.id.widget_cfg_progress, 3);
        sViewsWithIds.put(R.id.widget_edit_panel_container, 4);
        sViewsWithIds.put(R.id.widget_rv, 5);
    }

    public FlipWidgetConfigLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FlipWidgetConfigLayoutBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts follow the slot numbers above: reveal_view is slot 2 and is passed as a plain
        // View, and widget_rv is slot 5, passed as a SwipeMenuRecyclerView. If an id is
        // renumbered, its cast must move too.
        super(bindingComponent, root, (WidgetsContainerView) bindings[0], (FrameLayout) bindings[1], (View) bindings[2], (ProgressBar) bindings[3], (FrameLayout) bindings[4], (SwipeMenuRecyclerView) bindings[5]);
        this.flipWidgetContainer.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first rebind runs; with no variables, that rebind only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
