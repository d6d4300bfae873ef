package com.model.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

public class AllAppsList {
    /**
     * Lists the launchable activities of one package by querying MAIN/LAUNCHER intents limited to
     * that package; the list is empty when the package has none.
     */
    public static List<ResolveInfo> findActivitiesForPackage(Context context, String packageName) {
        return context.getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName), 0);
    }
}
