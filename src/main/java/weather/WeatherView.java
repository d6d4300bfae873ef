/*
 * A text view showing the weather: a tap queues a refresh on the background worker, a long press
 * opens WidgetWeatherActivity to edit the weather key, and onWeatherUpdate writes the result.
 */
package weather;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.TextView;
import app.bg.resource.UiTask;
import com.model.s10.launcher.R;
import com.weather.widget.WeatherAdapter;
import com.weather.widget.WeatherInfo;
import com.weather.widget.WidgetWeatherActivity;
import util.TaskExecutor;

public class WeatherView extends TextView implements WeatherAdapter.WeatherListener {
    public WeatherView(Context context) {
        this(context, null);
    }

    public WeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHint(R.string.weather_hint);
        setOnClickListener(v -> refresh());
        setOnLongClickListener(v -> {
            getContext().startActivity(new Intent(getContext(), WidgetWeatherActivity.class));
            return true;
        });
    }

    public void refresh() {
        // The UiTask gets kind 2 and this view as both of its other arguments.
        TaskExecutor.execute(new UiTask(2, this, this));
    }

    @Override
    public void onWeatherUpdate(WeatherInfo info) {
        // For Oslo, 21 and Sunny the text reads "Oslo 21° Sunny"; info must not be null.
        setText(info.city + " " + info.temperature + "\u00b0 " + info.condition);
    }
}
