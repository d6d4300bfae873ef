/*
 * Dialog button listener whose type chooses the action. Type 0 hands the click to
 * Launcher.onDialogConfirm, and type 1 logs a search-bar cancel event and dismisses. Any other
 * type opens the system overlay-permission screen for this app.
 */
package com.model.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.model.s10.launcher.R;

public final class OverlayPermissionDialogListener implements DialogInterface.OnClickListener {
    public final int type;

    public final Activity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                Launcher.onDialogConfirm((Launcher) activity, dialog);
                break;
            case 1: {
                // Types 0 and 1 both cast activity to Launcher, so they need a Launcher instance.
                Context context = (Launcher) activity;
                com.taboola.android.utils.EventLogger.logEvent(context.getApplicationContext(), "click_desktop_search_cancel");
                dialog.dismiss();
                break;
            }
            default: {
                try {
                    // The package: URI points the settings screen at this app, and 2112 is the
                    // request code that onActivityResult receives; if the screen cannot start, a
                    // toast is shown instead.
                    activity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                            Uri.parse("package:" + activity.getPackageName())), 2112);
                } catch (Exception e) {
                    Toast.makeText(activity, R.string.go_to_overlay_permission_fail, Toast.LENGTH_LONG).show();
                }
                dialog.dismiss();
            }
        }
    }

    public OverlayPermissionDialogListener(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
