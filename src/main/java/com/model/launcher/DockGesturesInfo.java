package com.model.launcher;

import android.content.Context;
import android.content.DialogInterface;
import android.preference.PreferenceManager;

/**
 * Holds a gesture preference key and the action to store under it. The static click handler writes
 * that action with commit, so it is on disk before the dialog is dismissed.
 */
public class DockGesturesInfo {
    private final Context mContext;
    private final String mGestureKey;
    private final int mAction;

    public DockGesturesInfo(Context context, String gestureKey, int action) {
        mContext = context;
        mGestureKey = gestureKey;
        mAction = action;
    }

    public static void onDockGestureDialogClick(DockGesturesInfo info, DialogInterface dialog) {
        PreferenceManager.getDefaultSharedPreferences(info.mContext).edit()
                .putInt(info.mGestureKey, info.mAction).commit();
        dialog.dismiss();
    }
}
