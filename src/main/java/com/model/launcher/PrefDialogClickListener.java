/*
 * Confirms a preference dialog by calling one of two static handlers, chosen by kind. Kind 0 goes
 * to the drawer preference screen and any other kind goes to LauncherSetting. Both screens are
 * held as BaseSettingActivity and cast on click, so the object passed in must match the kind.
 */
package com.model.launcher;

import android.app.Activity;
import android.content.DialogInterface;

import com.model.s.launcher.setting.pref.BaseSettingActivity;

public final class PrefDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final BaseSettingActivity settingActivity;
    public final Activity activity;

    /**
     * Both parameters are BaseSettingActivity; the second one is stored only as a plain Activity.
     */
    public PrefDialogClickListener(BaseSettingActivity settingActivity, BaseSettingActivity activity, int kind) {
        this.kind = kind;
        this.settingActivity = settingActivity;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                ABCDrawerPrefActivity.onDrawerDialogConfirm((ABCDrawerPrefActivity) settingActivity, activity, dialog);
                break;
            default:
                // Any kind other than 0 requires settingActivity to be a LauncherSetting.
                LauncherSetting.onSettingDialogConfirm((LauncherSetting) settingActivity, activity, dialog);
        }
    }
}
