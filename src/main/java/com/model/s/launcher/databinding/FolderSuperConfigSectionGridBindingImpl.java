/*
 * Binds the grid option layout. A three-slot mapBindings pass yields the LinearLayout root in slot
 * 0 and the image and text views in slots 1 and 2, and those two views go to the base class. The
 * only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.model.s.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.model.s10.launcher.R;

public final class FolderSuperConfigSectionGridBindingImpl extends FolderSuperConfigSectionGridBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids map to slots 1 and 2 because slot 0 is held for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grid_iv, 1);
        sViewsWithIds.put(R.id.grid_tv, 2);
    }

    public FolderSuperConfigSectionGridBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots, for the root plus two ids. The array is built here because no statement may
        // run before super.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped before the super constructor runs.
    private FolderSuperConfigSectionGridBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Here the slot order and the base parameter order match: image first, then text.
        super(bindingComponent, root, (ShapeableImageView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single invalidation bit, and any nonzero value counts as pending.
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
            // There is nothing to evaluate, so a rebind only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
