/*
 * Runs one of three launcher start-up jobs chosen by type, casting target to the class that job
 * needs. Type 0 schedules a background rebuild of the common-apps list. Type 1 clears old tracking
 * preferences for returning users. Any other type initializes the Umeng SDK.
 */
package com.model.launcher;

import android.preference.PreferenceManager;

import com.model.s.launcher.util.AppUtil;
import com.umeng.commonsdk.UMConfigure;

import prefs.PrefHelper;
import tasks.BackgroundExecutor;

public final class LauncherInitTask implements Runnable{
    public final int type;

    public final Object target;

    @Override
    public final void run(){
        switch (type) {
            case 0: {
                // Type 6 sends CommonAppsLoader to its default branch, which rebuilds the
                // common-apps list off the calling thread through BackgroundExecutor.
                BackgroundExecutor.execute(new CommonAppsLoader((Launcher) target, 6));
                break;
            }
            case 1: {
                Launcher launcher = (Launcher) this.target;
                // Existing users: drop the old daily tracking prefs and record the current version
                if (AppUtil.isOldUser(launcher)) {
                    // Removes ten keys from the file named by PrefHelper.getPrefName, then calls
                    // commit once on the same helper.
                    String prefName = PrefHelper.getPrefName(launcher);
                    PrefHelper prefHelper = PrefHelper.getInstance(launcher);
                    prefHelper.remove(prefName, "pref_ga_already_track_date");
                    prefHelper.remove(prefName, "pref_ga_oneday_open_app_num");
                    prefHelper.remove(prefName, "pref_ga_oneday_open_app_num_string");
                    prefHelper.remove(prefName, "pref_ga_oneday_open_app_times");
                    prefHelper.remove(prefName, "pref_ga_oneday_install_app_times");
                    prefHelper.remove(prefName, "pref_ga_oneday_uninstall_app_times");
                    prefHelper.remove(prefName, "pref_ga_oneday_open_folder_times");
                    prefHelper.remove(prefName, "pref_ga_first_run_day_and_hour");
                    prefHelper.remove(prefName, "pref_ga_is_oneday_retention_sent");
                    prefHelper.remove(prefName, "pref_ga_is_sevenday_retention_sent");
                    prefHelper.commit();
                    // The default preferences are saved with commit, which writes synchronously on
                    // the calling thread; the stored install time is the current wall-clock time
                    // in milliseconds.
                    PreferenceManager.getDefaultSharedPreferences(launcher).edit()
                            .putInt("key_primary_version", 100)
                            .putLong("key_current_version_install_time", System.currentTimeMillis()).commit();
                }
                break;
            }
            default: {
                // Any type other than 0 or 1 lands here and needs target to be a
                // LauncherLoadingTermsView.
                UMConfigure.init(((LauncherLoadingTermsView) target).mLauncher.getApplicationContext(),
                        1, null);
            }
        }
    }

    public LauncherInitTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
