/*
 * Dialog click listener with three paths chosen by kind. Kind 0 passes the click to the dock
 * gesture handler. Kind 1 backs up data under the name typed in the dialog. Any other kind calls
 * DialogHandler. The target is cast to whatever type that kind expects.
 */
package com.model.launcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.model.s.launcher.util.BackupUtil;
import com.model.s.launcher.util.FileUtil;
import com.model.s10.launcher.R;

import dialogs.DialogHandler;

public final class MultiActionDialogListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                DockGesturesInfo.onDockGestureDialogClick((DockGesturesInfo) target, dialog);
                break;
            case 1:
                // Back up the data under the name typed into the dialog
                final Activity activity = (Activity) target;
                // The EditText is found through the dialog window's decor view, so the dialog must
                // be a Dialog with a window.
                View root = ((Dialog) dialog).getWindow().getDecorView();
                // If there is no decor view, no backup is attempted and the dialog is still
                // dismissed below.
                if (root != null) {
                    EditText edittext = root.findViewById(R.id.backupTitleId);
                    // Concatenating with "" turns the Editable into a String. An empty name shows
                    // a toast and returns before both the backup and dismiss.
                    if (TextUtils.isEmpty(edittext.getText() + "")) {
                        Toast.makeText(activity, activity.getString(R.string.pref_file_name_not_none), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Any exception from the backup shows an error toast and then deletes the
                    // directory named by the typed text under the base backup path.
                    try {
                        BackupUtil.backupData(activity, edittext.getText() + "");
                    } catch (Exception e) {
                        Toast.makeText(activity, activity.getString(R.string.pref_error), Toast.LENGTH_SHORT).show();
                        BackupUtil.deleteDirectory(FileUtil.getBaseBackupPath() + "/" + edittext.getText());
                    }
                }
                // Reached after both a successful and a failed backup, but not after the
                // empty-name return.
                dialog.dismiss();
                break;
            default:
                DialogHandler.onDialogClick((DialogHandler) target);
        }
    }

    public MultiActionDialogListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
