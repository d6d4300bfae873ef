/*
 * Dialog button listener that, for types 101 and 102, starts the lock-pattern chooser with a
 * request code picked from the type, then dismisses the dialog.
 */
package com.model.launcher;

import android.app.Activity;
import android.content.DialogInterface;

import com.model.s.launcher.locker.ChooseLockPattern;

public final class LockPatternDialogListener implements DialogInterface.OnClickListener{
    public final int type;

    public final Activity activity;

    @Override
    public final void onClick(DialogInterface dialog,int which){
        // Type 101 uses 1108 when Utilities.IS_IOS_LAUNCHER is set and 1102 otherwise, and 102
        // uses 1107; any other type only dismisses.
        if (type != 101) {
            if (type == 102) {
                ChooseLockPattern.startChooseLockActivity(1107, activity);
            }
        } else if (Utilities.IS_IOS_LAUNCHER) {
            ChooseLockPattern.startChooseLockActivity(1108, activity);
        } else {
            ChooseLockPattern.startChooseLockActivity(1102, activity);
        }

        dialog.dismiss();
    }

    public LockPatternDialogListener(Activity activity,int type) {
        this.type = type;
        this.activity = activity;
    }
}
