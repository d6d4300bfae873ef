/*
 * Unpins one app shortcut through LauncherApps by re-pinning all of the package's other pinned
 * shortcuts for the given user.
 */
package com.model.s.launcher.otherappscreateshortcut;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DeepShortcutManager {
    private final LauncherApps mLauncherApps;

    private DeepShortcutManager(Context context) {
        mLauncherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
    }

    public static DeepShortcutManager getInstance(Context context) {
        // Each call builds a fresh instance; nothing is cached.
        return new DeepShortcutManager(context);
    }

    public void unpinShortcut(ShortcutKey key) {
        try {
            LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery();
            query.setPackage(key.packageName);
            query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
            List<ShortcutInfo> pinned = mLauncherApps.getShortcuts(query, key.user);
            ArrayList<String> ids = new ArrayList<>();
            if (pinned != null) {
                for (ShortcutInfo info : pinned) {
                    ids.add(info.getId());
                }
            }
            // pinShortcuts replaces the caller's whole pinned set for the package, so dropping
            // key.id from the current list and pinning the rest unpins just that one. An id not in
            // the list leaves the set unchanged.
            ids.remove(key.id);
            mLauncherApps.pinShortcuts(key.packageName, ids, key.user);
        } catch (SecurityException | IllegalStateException e) {
            // Failures are logged and swallowed, so callers get no signal.
            Log.w("DeepShortcutManager", "Failed to unpin shortcut", e);
        }
    }
}
