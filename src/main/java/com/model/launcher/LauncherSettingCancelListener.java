/*
 * Passes a dialog button click and the dialog to LauncherSetting.onSettingDialogClick for the
 * settings screen given at construction.
 */
package com.model.launcher;

import android.content.DialogInterface;

public final class LauncherSettingCancelListener implements DialogInterface.OnClickListener {
    public final LauncherSetting settings;

    public LauncherSettingCancelListener(LauncherSetting settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LauncherSetting.onSettingDialogClick(settings, dialog);
    }
}
