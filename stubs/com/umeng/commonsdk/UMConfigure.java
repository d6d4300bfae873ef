// Small stand-in for the analytics SDK (not rebuilt: only records the init), written from the app's calls.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static volatile Context sInitContext;

    public static void init(Context context, int deviceType, String pushSecret) {
        sInitContext = context;
    }
}
