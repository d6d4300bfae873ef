package com.model.launcher;

import android.content.Context;

import com.model.s.launcher.otherappscreateshortcut.ShortcutKey;

import java.util.HashSet;

public class InstallShortcutReceiver {
    // Shortcuts waiting to be installed; lock it while changing it.
    public static final HashSet<ShortcutKey> sPendingShortcuts = new HashSet<>();

    public static HashSet<ShortcutKey> getPendingShortcuts(Context context) {
        synchronized (sPendingShortcuts) {
            return new HashSet<>(sPendingShortcuts);
        }
    }
}
