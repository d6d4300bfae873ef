/*
 * Batches key removals across named preference files. remove queues each removal on one cached
 * editor per file, and nothing is stored until commit writes every editor and empties the cache;
 * one instance is kept per application context.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class PrefHelper {
    private static PrefHelper sInstance;
    private final Context mContext;
    private final HashMap<String, SharedPreferences.Editor> mEditors = new HashMap<>();

    private PrefHelper(Context context) {
        mContext = context;
    }

    public static String getPrefName(Context context) {
        // For package com.model.s10.launcher this gives com.model.s10.launcher_preferences, the
        // default preferences file name.
        return context.getPackageName() + "_preferences";
    }

    public static synchronized PrefHelper getInstance(Context context) {
        Context app = context.getApplicationContext();
        // A different application context replaces the instance, which drops any removals not yet
        // committed.
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new PrefHelper(app);
        }
        return sInstance;
    }

    public synchronized void remove(String prefName, String key) {
        mEditors.computeIfAbsent(prefName, name -> mContext.getSharedPreferences(name, 0).edit()).remove(key);
    }

    public synchronized void commit() {
        for (SharedPreferences.Editor editor : mEditors.values()) {
            editor.commit();
        }
        mEditors.clear();
    }
}
