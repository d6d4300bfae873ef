/*
 * Dialog click listener with three paths chosen by kind. Kind 0 restores preference values at
 * once. Kind 1 first asks for confirmation in a second dialog. Any other kind passes the click to
 * the Launcher handler. Kinds 0 and 1 need the activity to be a LauncherSetting.
 */
package com.model.launcher;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.s.launcher.setting.data.SettingData;
import com.model.s10.launcher.R;

public final class RestoreDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                SettingData.restorePrefValue((LauncherSetting) activity);
                // Dismissed only after the restore call returns.
                dialog.dismiss();
                break;
            case 1:
                // This branch only opens a Yes/No confirmation. The restore itself is left to
                // RestoreConfirmListener, which receives the clicked button index.
                final LauncherSetting setting = (LauncherSetting) activity;
                // The outer dialog is not dismissed here, and a No button with a null listener
                // only closes the confirmation.
                new MaterialAlertDialogBuilder(setting)
                        .setTitle(R.string.pref_more_restore_title)
                        .setMessage(R.string.pref_more_restore_item_context)
                        .setPositiveButton(R.string.yes, new RestoreConfirmListener(setting, which))
                        .setNegativeButton(R.string.no, null)
                        .show();
                break;
            default:
                Launcher.onLauncherDialogClick((Launcher) activity, dialog);
        }
    }

    public RestoreDialogClickListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
