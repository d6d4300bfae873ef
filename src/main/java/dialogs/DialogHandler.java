/*
 * Pairs a dialog with an action; onDialogClick runs the action first and dismisses the dialog only
 * if the action returns without throwing.
 */
package dialogs;

import android.app.Dialog;

public class DialogHandler {
    private final Dialog mDialog;
    private final Runnable mAction;

    public DialogHandler(Dialog dialog, Runnable action) {
        mDialog = dialog;
        mAction = action;
    }

    public static void onDialogClick(DialogHandler handler) {
        handler.mAction.run();
        handler.mDialog.dismiss();
    }
}
