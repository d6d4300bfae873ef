/*
 * Drawer settings screen built from the drawer_setting XML. Tapping the apps entry or the reset
 * entry opens a confirm dialog titled after that entry, and its OK button runs the listener passed
 * to show. The static handlers below do the work behind those buttons. One opens the system
 * app-management list. The other wipes every preference whose key starts with pref_drawer_.
 */
package com.model.launcher;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.s.launcher.setting.pref.BaseSettingActivity;
import com.model.s10.launcher.R;

public class ABCDrawerPrefActivity extends BaseSettingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.drawer_setting);
        findPreference("pref_drawer_apps").setOnPreferenceClickListener(
                p -> show(p, new GenericDialogClickListener(0, this, this)));
        findPreference("pref_drawer_reset").setOnPreferenceClickListener(
                p -> show(p, new PrefDialogClickListener(this, this, 0)));
    }

    private boolean show(Preference pref, DialogInterface.OnClickListener positive) {
        new MaterialAlertDialogBuilder(this).setTitle(pref.getTitle()).setPositiveButton(android.R.string.ok, positive)
                .setNegativeButton(android.R.string.cancel, null).show();
        // Returning true marks the click as handled, so the preference takes no default action of
        // its own.
        return true;
    }

    public static void onDrawerDialogAction(ABCDrawerPrefActivity pref, Activity activity, DialogInterface dialog) {
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS));
        dialog.dismiss();
    }

    public static void onDrawerDialogConfirm(ABCDrawerPrefActivity pref, Activity activity, DialogInterface dialog) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = sp.edit();
        // The key set comes from getAll, and removals only apply at commit, so the loop never
        // changes the map it walks. For example, pref_drawer_columns is removed while
        // pref_dock_swipe_up stays.
        for (String key : sp.getAll().keySet()) if (key.startsWith("pref_drawer_")) editor.remove(key);
        // commit writes synchronously, so the reset is on disk before the dialog closes.
        editor.commit();
        dialog.dismiss();
    }
}
