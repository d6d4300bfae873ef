/*
 * Forwards a preference dialog click, with the stored settings screen, preference and activity, to
 * LauncherSetting.onPreferenceDialogClick. Both constructor arguments are LauncherSetting
 * instances, one stored as settings and one as activity.
 */
package com.model.launcher;

import android.app.Activity;
import android.content.DialogInterface;
import android.preference.Preference;

public final class LauncherPrefDialogListener implements DialogInterface.OnClickListener {
    public final LauncherSetting settings;
    public final Preference preference;
    public final Activity activity;

    public LauncherPrefDialogListener(LauncherSetting activity, Preference preference, LauncherSetting settings) {
        this.settings = settings;
        this.preference = preference;
        // The parameter named activity is stored here, and the one named settings goes to the
        // settings field.
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LauncherSetting.onPreferenceDialogClick(settings, preference, activity, dialog);
    }
}
