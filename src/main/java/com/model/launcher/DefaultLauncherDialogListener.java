/*
 * Routes a dialog button click to one of two handlers, chosen by the kind value given at
 * construction. The untyped target is cast to whatever type that kind expects, so a mismatched
 * pair throws ClassCastException on click.
 */
package com.model.launcher;

import android.content.DialogInterface;

public final class DefaultLauncherDialogListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // Kind 0 hands the dialog to the edit-mode handler and does not dismiss it here.
                EditModePagedView.onEditModeDialogClick((EditModePagedView) target, dialog);
                break;
            // Every kind other than 0 lands here, so target must be a Launcher.
            default:
                Launcher launcher = (Launcher) target;
                launcher.showDefaultLauncherDialog(launcher);
                dialog.dismiss();
        }
    }

    public DefaultLauncherDialogListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
