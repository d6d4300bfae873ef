package com.model.s.widget.rahmen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.model.s.widget.clock.ClockSettingActivity;

// Same plain widget screen as the clock one.
public class SelectRahmenActivity extends ClockSettingActivity {

    public static void start(Context context, int appWidgetId, boolean isDropWidget, boolean isNewWidget) {
        Intent intent = new Intent(context, SelectRahmenActivity.class).putExtra("appWidgetId", appWidgetId)
                .putExtra("is_drop_widget", isDropWidget).putExtra("is_new_widget", isNewWidget);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
