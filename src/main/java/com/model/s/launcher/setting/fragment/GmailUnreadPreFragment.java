/*
 * Settings page for Gmail unread counts. On creation it checks the two permissions in PERMISSIONS
 * and, if any is missing, explains them in a dialog.
 */
package com.model.s.launcher.setting.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.launcher.GenericDialogClickListener;
import com.model.s10.launcher.R;

public class GmailUnreadPreFragment extends PreferenceFragment {
    /**
     * The first entry is a Gmail content provider permission; the second lets the app read device
     * accounts.
     */
    public static final String[] PERMISSIONS = {"com.google.android.gm.permission.READ_CONTENT_PROVIDER",
            Manifest.permission.GET_ACCOUNTS};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.gmail_unread);
        // Permissions are checked in order, and the first missing one shows the dialog and stops
        // the loop, so at most one dialog appears per creation.
        for (String permission : PERMISSIONS) {
            if (getActivity().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                // The OK listener receives request code 1 and the full PERMISSIONS array.
                new MaterialAlertDialogBuilder(getActivity()).setTitle(R.string.pref_gmail_unread)
                        .setMessage(R.string.gmail_unread_permission)
                        .setPositiveButton(android.R.string.ok, new GenericDialogClickListener(1, this, PERMISSIONS)).show();
                return;
            }
        }
    }

    // Lies over the settings list: opaque and catching touches.
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundColor(Color.WHITE);
        view.setClickable(true);
    }
}
