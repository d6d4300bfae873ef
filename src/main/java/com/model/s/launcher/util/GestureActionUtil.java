/*
 * Shows a dialog listing R.array.kk_actions and runs the picked entry.
 */
package com.model.s.launcher.util;

import android.app.AlertDialog;
import android.app.Dialog;

import com.model.launcher.Launcher;
import com.model.launcher.LauncherSetting;
import com.model.launcher.MultiActionDialogListener;
import com.model.launcher.Workspace;
import com.model.s10.launcher.R;

import dialogs.DialogHandler;

public final class GestureActionUtil {
    public static void showKKAction(Launcher launcher, Workspace workspace) {
        // The picked index is captured in the Runnable given to DialogHandler, and the listener's
        // onClick is called at once with the same dialog and index.
        new AlertDialog.Builder(launcher).setItems(R.array.kk_actions, (dialog, which) -> new MultiActionDialogListener(
                new DialogHandler((Dialog) dialog, () -> runKKAction(launcher, which)), 2).onClick(dialog, which)).show();
    }

    // Runs the action at index which of R.array.kk_actions.
    public static void runKKAction(Launcher launcher, int which) {
        if (which == 0) {
            launcher.getSlidingMenu().showMenu(true);
        } else {
            // Any index other than 0 opens the launcher settings.
            LauncherSetting.startLauncherSetting(launcher);
        }
    }
}
