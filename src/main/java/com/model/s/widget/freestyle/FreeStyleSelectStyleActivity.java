package com.model.s.widget.freestyle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.model.s.widget.clock.ClockSettingActivity;

// Same plain widget screen as the clock one; only a dropped, new widget comes here.
public class FreeStyleSelectStyleActivity extends ClockSettingActivity {

    public static void start(Context context, int appWidgetId) {
        Intent intent = new Intent(context, FreeStyleSelectStyleActivity.class).putExtra("appWidgetId", appWidgetId)
                .putExtra("is_drop_widget", true).putExtra("is_new_widget", true);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
