/*
 * Dialog button listener that either forwards the click and its button index to
 * Launcher.onDialogClick (type 0) or opens the system usage-access settings.
 */
package com.model.launcher;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

public final class UsageAccessDialogListener implements DialogInterface.OnClickListener {
    public final int type;

    public final Launcher launcher;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                Launcher.onDialogClick(launcher, dialog, which);
                break;
            default: {
                Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // If no usage-access screen exists, the ActivityNotFoundException is only logged,
                // and the dialog is dismissed either way.
                try {
                    launcher.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        }
    }

    public UsageAccessDialogListener(int type, Launcher launcher) {
        this.type = type;
        this.launcher = launcher;
    }
}
