/*
 * Static getters and setters over the app's default SharedPreferences. Per-screen and per-folder
 * values append the id to a fixed key prefix. Every setter uses commit, which writes to disk
 * before returning.
 */
package com.model.s.launcher.setting.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SettingData {
    public static final String KEY_SEARCH_BAR_REMOVED = "pref_search_bar_removed";

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getNightModeEnable(Context context) {
        return prefs(context).getBoolean("pref_night_mode", false);
    }

    public static String getPrivateFolderAppsJson(Context context) {
        // Returns an empty string, not null, when nothing is stored.
        return prefs(context).getString("pref_private_folder_apps", "");
    }

    public static void setDockIconNum(Context context, int num, long screenId) {
        // Keyed per screen, so screen 0 uses pref_dock_icon_num_0.
        prefs(context).edit().putInt("pref_dock_icon_num_" + screenId, num).commit();
    }

    public static int getDockIconNum(Context context, long screenId, int def) {
        return prefs(context).getInt("pref_dock_icon_num_" + screenId, def);
    }

    public static String getOS14RemoveAppsComponentName(Context context) {
        return prefs(context).getString("pref_os14_remove_apps", "");
    }

    public static void setOS14RemoveAppsComponentName(Context context, String value) {
        prefs(context).edit().putString("pref_os14_remove_apps", value).commit();
    }

    public static boolean isSearchBarRemoved(Context context) {
        return prefs(context).getBoolean(KEY_SEARCH_BAR_REMOVED, false);
    }

    public static void setSearchBarRemoved(Context context, boolean removed) {
        prefs(context).edit().putBoolean(KEY_SEARCH_BAR_REMOVED, removed).commit();
    }

    public static boolean getSuperFolderSwipeOpen(Context context, long folderId) {
        // Defaults to true, so a folder that was never configured opens by swipe; folder id 7
        // reads pref_super_folder_swipe_open_7.
        return prefs(context).getBoolean("pref_super_folder_swipe_open_" + folderId, true);
    }

    public static void setSuperFolderSwipeOpen(Context context, long folderId, boolean open) {
        prefs(context).edit().putBoolean("pref_super_folder_swipe_open_" + folderId, open).commit();
    }

    public static String getSuperFolderBg(Context context, long folderId) {
        // Returns null when unset, so callers must check before building a File.
        return prefs(context).getString("pref_super_folder_bg_" + folderId, null);
    }

    public static void setSuperFolderBg(Context context, long folderId, String path) {
        // Stores the path only; the file itself is not checked.
        prefs(context).edit().putString("pref_super_folder_bg_" + folderId, path).commit();
    }

    public static void restorePrefValue(Context context) {
        // Clears every key in the default preferences, including the per-folder and per-screen
        // entries, not only the ones above.
        prefs(context).edit().clear().commit();
    }
}
