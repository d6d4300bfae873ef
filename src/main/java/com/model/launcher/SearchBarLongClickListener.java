/*
 * Long-press listener that asks, in a rounded dialog, whether to remove the search bar. The remove
 * button is handled by LauncherDialogClickListener type 1, and the cancel button by
 * OverlayPermissionDialogListener type 1, which logs the cancel.
 */
package com.model.launcher;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.s.launcher.setting.data.SettingData;
import com.model.s10.launcher.R;

public final class SearchBarLongClickListener implements View.OnLongClickListener{
    public final Launcher launcher;

    @Override
    public final boolean onLongClick(View view){
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(launcher, R.style.LibTheme_MD_Dialog_Round);
        builder.setTitle(R.string.search_bar_close_notice_title);
        TextView messageView = new TextView(launcher);
        messageView.setText(launcher.getResources().getString(R.string.search_bar_close_notice_message));
        messageView.setTextSize(15.0F);
        messageView.setPadding(20, 10, 10, 20);
        // Black text is set only outside night mode; in night mode the dialog theme's default text
        // color stays.
        if (!SettingData.getNightModeEnable(launcher)) {
            messageView.setTextColor(Color.BLACK);
        }
        builder.setView(messageView);
        builder.setPositiveButton(R.string.search_bar_close_notice_remove, new LauncherDialogClickListener(launcher, 1));
        builder.setNegativeButton(R.string.cancel, new OverlayPermissionDialogListener(launcher, 1)).show();
        // Returning false reports the long-press as not consumed, so the view's own long-click
        // handling can still run.
        return false;
    }

    public SearchBarLongClickListener(Launcher launcher) {
        this.launcher = launcher;
    }
}
