/*
 * Runs the launcher settings screen: each top-level preference opens a dialog built in
 * onPrefClick. That dialog's buttons are handled by small listener classes, which call back into
 * the static helpers at the end. onResume refreshes the default-launcher summary once its flag is
 * cleared. The restore branch stores the backup names it lists, so the chosen position can later
 * be mapped to a file.
 */
package com.model.launcher;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.provider.Settings;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.s.launcher.data.UserFonts;
import com.model.s.launcher.setting.data.SettingData;
import com.model.s.launcher.setting.fragment.GmailUnreadPreFragment;
import com.model.s.launcher.setting.pref.BaseSettingActivity;
import com.model.s.launcher.util.FileUtil;
import com.model.s10.launcher.R;

import java.io.File;

public class LauncherSetting extends BaseSettingActivity {
    /**
     * Starts true, so onResume changes the summary only after this has been set to false.
     */
    public boolean isUpdataDefaultLauncherSummarry = true;
    /**
     * File names shown by the last restore dialog; list positions index into it.
     */
    public String[] mBackupNames;

    public static void startLauncherSetting(Context context) {
        context.startActivity(new Intent(context, LauncherSetting.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.launcher_setting);
        // Only direct children of the screen get the listener; preferences nested inside a
        // category do not.
        for (int i = 0; i < getPreferenceScreen().getPreferenceCount(); i++)
            getPreferenceScreen().getPreference(i).setOnPreferenceClickListener(this::onPrefClick);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isUpdataDefaultLauncherSummarry) {
            // Resolves the current home activity. The summary reads on only when that activity
            // belongs to this package, and off when nothing or another launcher resolves.
            ResolveInfo home = getPackageManager().resolveActivity(new Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_HOME), PackageManager.MATCH_DEFAULT_ONLY);
            findPreference("pref_default_launcher").setSummary(home != null && getPackageName().equals(home.activityInfo.packageName)
                    ? R.string.pref_default_launcher_on : R.string.pref_default_launcher_off);
            isUpdataDefaultLauncherSummarry = true;
        }
    }

    private boolean onPrefClick(Preference pref) {
        String key = pref.getKey();
        int ok = android.R.string.ok, no = android.R.string.cancel;
        // Every dialog starts with the preference title and a plain cancel button, and the
        // branches replace buttons. A key with no branch shows just this title and cancel.
        AlertDialog.Builder b = new MaterialAlertDialogBuilder(this).setTitle(pref.getTitle()).setNegativeButton(no, null);
        if ("pref_default_launcher".equals(key)) {
            b.setPositiveButton(ok, new SettingsDialogClickListener(this, 0))
                    .setNegativeButton(no, new DismissOnClickListener(0));
        } else if ("pref_notification_access".equals(key)) {
            b.setPositiveButton(ok, new SettingsDialogClickListener(this, 1))
                    .setNegativeButton(no, new DismissDialogListener(0));
        } else if ("pref_backup".equals(key)) {
            // This branch shows its own dialog and returns, so the shared show() at the end is not
            // reached.
            AlertDialog dialog = b.setView(getLayoutInflater().inflate(R.layout.backup_name_dialog, null))
                    .setPositiveButton(ok, null).show();
            // Set after show() so an empty name keeps the dialog open.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                    v -> new MultiActionDialogListener(this, 1).onClick(dialog, DialogInterface.BUTTON_POSITIVE));
            return true;
        } else if ("pref_restore".equals(key)) {
            // list() gives null when the backup folder is missing or unreadable; the empty array
            // then shows an empty list.
            String[] names = new File(FileUtil.getBaseBackupPath()).list();
            mBackupNames = names == null ? new String[0] : names;
            b.setItems(mBackupNames, new RestoreDialogClickListener(this, 1));
        } else if ("pref_restore_default".equals(key)) {
            b.setPositiveButton(ok, new RestoreDialogClickListener(this, 0))
                    .setNegativeButton(no, new DismissOnlyClickListener());
        } else if (SettingData.KEY_SEARCH_BAR_REMOVED.equals(key)) {
            b.setPositiveButton(ok, new LauncherPrefDialogListener(this, pref, this));
        } else if ("pref_app_info".equals(key)) {
            b.setPositiveButton(ok, new LauncherSettingDialogListener(this, this));
        } else if ("pref_restart".equals(key)) {
            b.setPositiveButton(ok, new PrefDialogClickListener(this, this, 1))
                    .setNegativeButton(no, new LauncherSettingCancelListener(this));
        } else if ("pref_overlay".equals(key)) {
            b.setPositiveButton(ok, new OverlayPermissionClickListener(this, 1));
        } else if ("pref_lock".equals(key)) {
            b.setPositiveButton(R.string.lock_pattern_set, new LockPatternDialogListener(this, 101))
                    .setNeutralButton(R.string.lock_pattern_change, new LockPatternDialogListener(this, 102))
                    .setNegativeButton(no, new LockPatternDialogListener(this, 0));
        } else if ("pref_fonts".equals(key)) {
            UserFonts fonts = new UserFonts(this);
            fonts.startScan();
            b.setMessage(R.string.pref_fonts_sum).setNegativeButton(no, new OverlayPermissionClickListener(fonts, 0))
                    .setOnDismissListener(new UserFontsDismissListener(fonts));
        } else if ("pref_close_settings".equals(key)) {
            b.setPositiveButton(ok, new LauncherDialogClickListener(this, 2));
        } else if (Hotseat.KEY_SWIPE_UP.equals(key)) {
            // The stored choice selects the checked row; a missing key gives -1, so no row is
            // checked.
            b.setSingleChoiceItems(R.array.kk_actions, pref.getSharedPreferences().getInt(key, -1), (d, which) ->
                    new MultiActionDialogListener(new DockGesturesInfo(this, key, which), 0).onClick(d, which));
        } else if ("pref_drawer".equals(key)) {
            // Opens another screen instead of a dialog and returns before show().
            startActivity(new Intent(this, ABCDrawerPrefActivity.class));
            return true;
        } else if ("pref_gmail_unread".equals(key)) {
            // Replaces the whole content with the Gmail fragment; back returns to this list.
            getFragmentManager().beginTransaction().replace(android.R.id.content,
                    new GmailUnreadPreFragment()).addToBackStack(null).commit();
            return true;
        }
        b.show();
        return true;
    }

    /**
     * Dismisses before finishing so the dialog is not left attached to a finishing window.
     */
    public static void onActivityDialogClick(Activity activity, DialogInterface dialog) {
        dialog.dismiss();
        activity.finish();
    }

    public static void onPreferenceDialogClick(LauncherSetting setting, Preference preference,
            Activity activity, DialogInterface dialog) {
        // commit writes the removal synchronously, so the key is gone when the dialog closes and
        // later reads see the default.
        preference.getSharedPreferences().edit().remove(preference.getKey()).commit();
        dialog.dismiss();
    }

    public static void onSettingDialogClick(LauncherSetting setting, DialogInterface dialog) {
        // Uses cancel rather than dismiss, so any cancel listener on the dialog also runs.
        dialog.cancel();
    }

    public static void onSettingDialogAction(LauncherSetting setting, Activity activity, DialogInterface dialog) {
        // Opens the system app details page for this package, addressed by a package: URI.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName())));
        dialog.dismiss();
    }

    public static void onSettingDialogConfirm(LauncherSetting setting, Activity activity, DialogInterface dialog) {
        dialog.dismiss();
        // NEW_TASK with CLEAR_TASK discards the existing task and starts the Launcher in a fresh
        // one; the settings activity is then finished.
        activity.startActivity(new Intent(activity, Launcher.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }
}
