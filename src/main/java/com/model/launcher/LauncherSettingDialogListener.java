/*
 * Forwards a dialog click to LauncherSetting.onSettingDialogAction. The settings screen is given
 * twice: once as the LauncherSetting and once as the Activity argument.
 */
package com.model.launcher;

import android.app.Activity;
import android.content.DialogInterface;

public final class LauncherSettingDialogListener implements DialogInterface.OnClickListener {
    public final LauncherSetting settings;
    public final Activity activity;

    public LauncherSettingDialogListener(LauncherSetting settings, LauncherSetting activity) {
        this.settings = settings;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LauncherSetting.onSettingDialogAction(settings, activity, dialog);
    }
}
