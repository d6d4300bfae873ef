/*
 * Edits the weather key kept under "weather_key" in the private "weather_settings" preferences.
 * The static getters let other code read the same value; the screen pre-fills the field and saves
 * when the save button is pressed.
 */
package com.weather.widget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import com.model.s10.launcher.R;

public class WidgetWeatherActivity extends Activity {
    public static SharedPreferences getSettings(Context context) {
        return context.getSharedPreferences("weather_settings", Context.MODE_PRIVATE);
    }

    public static String getWeatherKey(SharedPreferences prefs) {
        return prefs.getString("weather_key", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_weather_activity);
        EditText edit = findViewById(R.id.weather_key_edit);
        edit.setText(getWeatherKey(getSettings(this)));
        findViewById(R.id.weather_save).setOnClickListener(v -> {
            // The input is trimmed and written synchronously with commit, so the value is stored
            // before finish closes the screen.
            getSettings(this).edit().putString("weather_key", edit.getText().toString().trim()).commit();
            finish();
        });
    }
}
