package com.model.s.widget.rahmen;

import android.content.Context;

import com.model.s.widget.clock.ClockSettingActivity;

// Same plain widget screen as the clock one.
public class SelectRahmenActivity extends ClockSettingActivity {

    public static void start(Context context, int appWidgetId, boolean isDropWidget, boolean isNewWidget) {
        start(context, SelectRahmenActivity.class, appWidgetId, isDropWidget, isNewWidget);
    }
}
