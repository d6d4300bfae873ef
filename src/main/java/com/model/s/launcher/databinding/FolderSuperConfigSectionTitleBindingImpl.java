/*
 * Binds a layout whose root is the title text view. With no id map, mapBindings returns a single
 * slot holding that root, and the root becomes title. A dirty flag, set by invalidateAll and
 * cleared by executeBindings, is the binding's only state.
 */
package com.model.s.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FolderSuperConfigSectionTitleBindingImpl extends FolderSuperConfigSectionTitleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null id map means no child is looked up by id, and only the root is collected.
        sViewsWithIds = null;
    }

    public FolderSuperConfigSectionTitleBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Slot 0 of the one-slot array is the root, cast to TextView within the super call.
        super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]);
        // title is the root, so its layout tag is cleared before the binding is attached to it.
        this.title.setTag(null);
        this.setRootTag(root);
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
            // There is nothing to bind, so this only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
