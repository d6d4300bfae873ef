/*
 * Dialog click listener with two paths chosen by kind: kind 0 passes the click to the drawer
 * preference handler, and any other kind asks for runtime permissions from a fragment. The target
 * and extra fields are untyped, and each path casts them to the types it needs.
 */
package com.model.launcher;

import android.app.Activity;
import android.content.DialogInterface;

import com.model.s.launcher.setting.fragment.GmailUnreadPreFragment;

public final class GenericDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * For kind 0 this must be an Activity; for any other kind it must be the String[] of
     * permissions to request.
     */
    public final Object extra;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                ABCDrawerPrefActivity.onDrawerDialogAction((ABCDrawerPrefActivity) target, (Activity) extra, dialog);
                break;
            // Request code 2001 comes back to the fragment's onRequestPermissionsResult, where the
            // grant result can be matched to this request.
            default:
                ((GmailUnreadPreFragment) target).requestPermissions((String[]) extra, 2001);
        }
    }

    public GenericDialogClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}
