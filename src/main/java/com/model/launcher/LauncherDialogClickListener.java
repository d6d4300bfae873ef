/*
 * Sends a dialog click to one of three static handlers, chosen by kind: 0 and 1 go to two Launcher
 * handlers and anything else goes to LauncherSetting. Kinds 0 and 1 need the activity to be a
 * Launcher.
 */
package com.model.launcher;

import android.app.Activity;
import android.content.DialogInterface;

public final class LauncherDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;

    public LauncherDialogClickListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                Launcher.onLauncherPromptClick((Launcher) activity, dialog);
                break;
            case 1:
                Launcher.onLauncherNoticeClick((Launcher) activity, dialog);
                break;
            default:
                // Every kind other than 0 and 1 ends here, and the activity is passed uncast.
                LauncherSetting.onActivityDialogClick(activity, dialog);
        }
    }
}
