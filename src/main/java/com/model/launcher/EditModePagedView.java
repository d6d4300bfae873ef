package com.model.launcher;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.model.s10.launcher.R;

/**
 * A plain LinearLayout that also hosts two dialog helpers. One sends the user to choose a default
 * home app, through the Launcher that owns the view. The other shows a notice whose OK button
 * dismisses it.
 */
public class EditModePagedView extends LinearLayout {
    public EditModePagedView(Context context) {
        super(context);
    }

    public EditModePagedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void onEditModeDialogClick(EditModePagedView view, DialogInterface dialog) {
        // The cast holds only when the view was inflated with the Launcher activity as its
        // context; any other context throws ClassCastException.
        Launcher launcher = (Launcher) view.getContext();
        launcher.showDefaultLauncherDialog(launcher);
        dialog.dismiss();
    }

    public static void showPFolderUnRemoveNotifyDialog(Launcher launcher) {
        new AlertDialog.Builder(launcher)
                .setMessage(R.string.pfolder_unremove_notify)
                .setPositiveButton(android.R.string.ok, new DismissDialogListener(0))
                .show();
    }
}
