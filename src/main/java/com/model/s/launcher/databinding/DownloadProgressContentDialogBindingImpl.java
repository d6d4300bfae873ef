/*
 * Binds the download-progress dialog layout. A single mapBindings pass finds the ConstraintLayout
 * root and three views by id, and hands those views to the base class. A dirty flag records
 * whether a rebind is pending. The layout has no bound variables or observed fields, so a rebind
 * only clears that flag.
 */
package com.model.s.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.model.s10.launcher.R;

public final class DownloadProgressContentDialogBindingImpl extends DownloadProgressContentDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // four-slot array holds the root, the progress bar, the image view and the text view in
        // slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressbar, 1);
        sViewsWithIds.put(R.id.seek_bar, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }

    public DownloadProgressContentDialogBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings has to run before super, and Java allows that only inside an argument
        // expression. The array is therefore built here and passed to the private constructor.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped before the super constructor runs.
    private DownloadProgressContentDialogBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base constructor takes the views in the order text, progress bar, image, so slots 3,
        // 1 and 2 are passed in that order rather than 1, 2, 3.
        super(bindingComponent, root, (AppCompatTextView) bindings[3], (ProgressBar) bindings[1], (AppCompatImageView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's layout tag was cleared on the line above; this then attaches the binding to
        // the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit 0x1. Any nonzero value
                // makes hasPendingBindings return true until executeBindings runs.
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
        // There are no expressions to evaluate, so a rebind only marks the binding clean and no
        // view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
