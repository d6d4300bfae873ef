/*
 * Binds the swipe-action section, whose root view is the radio group itself. mapBindings fills
 * three slots: the root in slot 0 and two radio buttons found by id in slots 1 and 2. Only the
 * root reaches the base class. A dirty flag, set by invalidateAll and cleared by executeBindings,
 * tracks pending rebinds; there are no variables or observed fields.
 */
package com.model.s.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.model.s10.launcher.R;

public final class FolderSuperConfigSectionSwipeActionBindingImpl extends FolderSuperConfigSectionSwipeActionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root, so the two ids take slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_open, 1);
        sViewsWithIds.put(R.id.click_open, 2);
    }

    public FolderSuperConfigSectionSwipeActionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots, for the root and two buttons. The array is built before super by delegating
        // through the private constructor.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped before the super constructor runs.
    private FolderSuperConfigSectionSwipeActionBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The root in slot 0 is cast to RadioGroup and becomes actionGroup.
        super(bindingComponent, root, (RadioGroup) bindings[0]);
        MaterialRadioButton clickOpen = (MaterialRadioButton) bindings[2];
        MaterialRadioButton swipeOpen = (MaterialRadioButton) bindings[1];
        // Because actionGroup is the root, this clears the root's layout tag before setRootTag
        // attaches this binding.
        this.actionGroup.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending rebind, which hasPendingBindings will report until
                // executeBindings runs.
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
        // No expressions are bound, so this only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
