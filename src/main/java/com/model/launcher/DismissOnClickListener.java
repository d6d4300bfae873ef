/*
 * Dialog button listener that dismisses its dialog on click; the stored type picks a branch, but
 * every branch does the same dismiss.
 */
package com.model.launcher;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener{
    public final int type;

    @Override
    public final void onClick(DialogInterface dialog,int which){
        switch (type) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
        }
    }

    public DismissOnClickListener(int type) {
        this.type = type;
    }
}
