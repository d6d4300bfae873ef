/*
 * Shows a single text naming the app widget id it was started for. The static start packs that id
 * and two drop/new flags into the intent, and subclasses reuse the protected overload with their
 * own class.
 */
package com.model.s.widget.clock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.model.s10.launcher.R;

public class ClockSettingActivity extends Activity {

    public static void start(Context context, int appWidgetId, boolean isDropWidget, boolean isNewWidget) {
        start(context, ClockSettingActivity.class, appWidgetId, isDropWidget, isNewWidget);
    }

    protected static void start(Context context, Class<?> screen, int appWidgetId, boolean isDropWidget, boolean isNewWidget) {
        // The extra keys are plain strings; onCreate reads only appWidgetId, so the two flags are
        // carried but unread here.
        context.startActivity(new Intent(context, screen).putExtra("appWidgetId", appWidgetId)
                .putExtra("is_drop_widget", isDropWidget).putExtra("is_new_widget", isNewWidget));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // A missing extra formats as -1.
        text.setText(getString(R.string.widget_id_title, getIntent().getIntExtra("appWidgetId", -1)));
        text.setTextSize(18);
        text.setPadding(48, 48, 48, 48);
        setContentView(text);
    }
}
