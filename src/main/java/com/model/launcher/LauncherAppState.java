/*
 * Keeps one shared state per application context: getInstance builds it lazily under the class
 * lock and rebuilds it when called with a different application. The state owns the database
 * helper and the model that the static accessors hand out.
 */
package com.model.launcher;

import android.content.Context;

public class LauncherAppState {
    private static LauncherAppState sInstance;
    private final Context mContext;
    final LauncherProvider mProvider;
    private final LauncherModel mModel = new LauncherModel();

    private LauncherAppState(Context context) {
        mContext = context;
        mProvider = new LauncherProvider(context);
    }

    public static synchronized LauncherAppState getInstance(Context context) {
        Context app = context.getApplicationContext();
        // A new application (as in a new test) gets a new state.
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new LauncherAppState(app);
        }
        return sInstance;
    }

    public LauncherModel getModel() {
        return mModel;
    }

    /**
     * Reads the last instance built, so getInstance must have run first.
     */
    public static LauncherProvider getLauncherProvider() {
        return sInstance.mProvider;
    }
}
