package com.liblauncher.launcherguide;

import android.content.Context;
import android.content.Intent;

/**
 * Clears this app's default-home choice and then fires the home intent, so the system asks again
 * which launcher to use. NEW_TASK lets the start work from a context that is not an activity.
 */
public class HomeReset {
    public static void reset(Context context) {
        context.getPackageManager().clearPackagePreferredActivities(context.getPackageName());
        context.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
