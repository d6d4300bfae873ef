package com.model.s.launcher.util;

import android.app.AlertDialog;

import com.model.launcher.Launcher;
import com.model.launcher.LauncherSetting;
import com.model.launcher.Workspace;
import com.model.s10.launcher.R;

public final class GestureActionUtil {
    public static void showKKAction(Launcher launcher, Workspace workspace) {
        new AlertDialog.Builder(launcher).setItems(R.array.kk_actions, (dialog, which) -> {
            if (which == 0) {
                launcher.getSlidingMenu().showMenu(true);
            } else {
                LauncherSetting.startLauncherSetting(launcher);
            }
        }).show();
    }
}
