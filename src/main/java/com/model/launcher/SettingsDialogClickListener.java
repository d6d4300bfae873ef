/*
 * Dialog button listener for the settings screen: type 0 resets the default home app through
 * HomeReset, and any other type opens the system notification-listener settings.
 */
package com.model.launcher;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.liblauncher.launcherguide.HomeReset;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0: {
                LauncherSetting setting = (LauncherSetting) target;
                try {
                    // If reset throws, the exception is swallowed, so the summary flag keeps its
                    // value and the dialog stays open.
                    HomeReset.reset(setting);
                    setting.isUpdataDefaultLauncherSummarry = false;
                    dialog.dismiss();
                } catch (Exception e) {
                    // ignored
                }
                break;
            }
            default: {
                Context context = (LauncherSetting) this.target;
                Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                // NEW_TASK is added before the settings activity starts; the dialog is dismissed
                // only after startActivity returns.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                dialog.dismiss();
            }
        }
    }

    /**
     * Target must be a LauncherSetting for every type.
     */
    public SettingsDialogClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
