/*
 * Tells whether the app was updated since install and has never stored key_primary_version.
 */
package com.model.s.launcher.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

public class AppUtil {
    public static boolean isOldUser(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A fresh install has equal install and update times, so it gives false, as does a
            // missing package.
            return info.firstInstallTime < info.lastUpdateTime
                    && !PreferenceManager.getDefaultSharedPreferences(context).contains("key_primary_version");
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
