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

/**
 * The WidgetsContainerView root is at slot 0. The five views with ids take slots 1 to 5.
 */
public final class FlipWidgetConfigLayoutBindingImpl extends FlipWidgetConfigLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 1);
        sViewsWithIds.put(R.id.reveal_view, 2);
        sViewsWithIds.put(R.id.widget_cfg_progress, 3);
        sViewsWithIds.put(R.id.widget_edit_panel_container, 4);
        sViewsWithIds.put(R.id.widget_rv, 5);
    }

    public FlipWidgetConfigLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: the root plus five ids. They are mapped in this() because nothing may run
        // before super.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped before the super constructor runs.
    private FlipWidgetConfigLayoutBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // flipWidgetContainer is the root at slot 0, so the layout root must be the
        // WidgetsContainerView.
        super(bindingComponent, root, (WidgetsContainerView) bindings[0], (FrameLayout) bindings[1], (View) bindings[2], (ProgressBar) bindings[3], (FrameLayout) bindings[4], (SwipeMenuRecyclerView) bindings[5]);
        // flipWidgetContainer is the root, so this clears the root view's own tag.
        this.flipWidgetContainer.setTag(null);
        this.setRootTag(root);
        // Sets the dirty flag and asks for the first bind.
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

    /**
     * Returns true for any id and drops the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
