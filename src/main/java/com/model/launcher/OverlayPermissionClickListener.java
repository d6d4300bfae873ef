/*
 * Handles a dialog button in one of two ways, chosen by kind. Kind 0 stops the font scan on a
 * UserFonts target and closes the dialog. Any other kind opens the system screen for granting this
 * app's overlay permission.
 */
package com.model.launcher;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.model.s.launcher.data.UserFonts;
import com.model.s10.launcher.R;

public final class OverlayPermissionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                ((UserFonts) target).StopScaning();
                dialog.dismiss();
                break;
            default:
                Activity activity = (Activity) target;
                try {
                    // The package: URI points the settings screen at this app's own entry.
                    Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                            Uri.parse("package:" + activity.getPackageName()));
                    // Request code 2112 is what onActivityResult receives when the user returns
                    // from that screen.
                    activity.startActivityForResult(intent, 2112);
                } catch (Exception e) {
                    Toast.makeText(activity, R.string.go_to_overlay_permission_fail, Toast.LENGTH_LONG).show();
                }
                // The dialog is closed whether or not the settings screen opened.
                dialog.dismiss();
        }
    }

    public OverlayPermissionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
