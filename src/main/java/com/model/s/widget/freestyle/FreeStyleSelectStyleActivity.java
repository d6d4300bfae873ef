package com.model.s.widget.freestyle;

import android.content.Context;

import com.model.s.widget.clock.ClockSettingActivity;

// Same plain widget screen as the clock one; only a dropped, new widget comes here.
public class FreeStyleSelectStyleActivity extends ClockSettingActivity {

    public static void start(Context context, int appWidgetId) {
        start(context, FreeStyleSelectStyleActivity.class, appWidgetId, true, true);
    }
}
