/*
 * Binds the folder configuration main layout. One mapBindings pass collects the ConstraintLayout
 * root and five views found by id into a six-slot array, and the four views the base class exposes
 * are passed up. A dirty flag records whether a rebind is pending. With no variables or observed
 * fields, invalidateAll and executeBindings only set and clear that flag.
 */
package com.model.s.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.model.s10.launcher.R;

public final class FolderSuperConfigMainLayoutBindingImpl extends FolderSuperConfigMainLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The numbers are the array indices that mapBindings fills. Slot 0 is reserved for the
        // root, so the five ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview, 1);
        sViewsWithIds.put(R.id.config_rv, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.ok, 5);
    }

    public FolderSuperConfigMainLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six is the slot count, the root plus five mapped ids. The array must exist before super
        // runs, so construction is delegated to the private constructor.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped before the super constructor runs.
    private FolderSuperConfigMainLayoutBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base constructor takes cancel, list, ok, preview, so this pulls slots 4, 2, 5 and 1.
        super(bindingComponent, root, (TextView) bindings[4], (RecyclerView) bindings[2], (TextView) bindings[5], (LinearLayout) bindings[1]);
        LinearLayout bottomLayout = (LinearLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root after the root's layout tag has been cleared.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag before requestRebind makes hasPendingBindings report true until
                // executeBindings clears it.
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
        // Nothing is observed, so a field change never asks for a rebind.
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
