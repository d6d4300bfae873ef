/*
 * Restores the backup at the chosen index of the settings screen's backup names, then restarts the
 * launcher. An IO failure shows an error toast and closes the dialog.
 */
package com.model.launcher;

import android.content.DialogInterface;
import android.widget.Toast;

import com.model.s.launcher.util.BackupUtil;
import com.model.s10.launcher.R;

import java.io.IOException;

public final class RestoreConfirmListener implements DialogInterface.OnClickListener {
    public final LauncherSetting setting;
    /**
     * Index into setting.mBackupNames, taken from the list position picked.
     */
    public final int which;

    public RestoreConfirmListener(LauncherSetting setting, int which) {
        this.setting = setting;
        this.which = which;
    }

    @Override
    public final void onClick(DialogInterface dialog, int button) {
        try {
            // Closed; reopened on the restored file.
            LauncherAppState.getInstance(setting).mProvider.close();
            BackupUtil.restoreData(setting, setting.mBackupNames[which]);
            // Restarts the launcher on the restored data.
            LauncherSetting.onSettingDialogConfirm(setting, setting, dialog);
        } catch (IOException e) {
            // The provider stays closed here; the next database call reopens it on whatever file
            // is in place.
            Toast.makeText(setting, R.string.pref_error, Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }
}
