/*
 * Runnable whose action depends on kind. Kind 0 applies a drawable to a view, kind 1 runs a
 * consumer through LauncherModel, and any other value refreshes a weather view. target and arg
 * carry the objects for that kind and are cast back in run.
 */
package app.bg.resource

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.util.Consumer
import com.model.launcher.LauncherModel
import com.weather.widget.WeatherAdapter
import com.weather.widget.WeatherInfo
import com.weather.widget.WidgetWeatherActivity
import tasks.WeatherUpdateTask
import weather.WeatherView

class UiTask(val kind: Int, val target: Any, val arg: Any) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> {
                val view = this.target as View
                val drawable = this.arg as Drawable
                // An ImageView shows the drawable as its image; any other view gets it as its
                // background.
                if (view is ImageView) {
                    view.setImageDrawable(drawable)
                } else {
                    view.setBackgroundDrawable(drawable)
                }
            }
            1 -> {
                LauncherModel.runWithConsumer(this.target as LauncherModel, this.arg as Consumer<*>)
            }
            else -> {
                val view = this.target as WeatherView
                val listener = this.arg as WeatherAdapter.WeatherListener
                val key = WidgetWeatherActivity.getWeatherKey(WidgetWeatherActivity.getSettings(view.context))
                // With no stored weather key nothing is looked up, and if no info is found the
                // task ends.
                if (!TextUtils.isEmpty(key)) {
                    val info: WeatherInfo? = WeatherAdapter.findWeatherInfo(listener, key)
                    if (info != null) {
                        // The update is posted so that it runs on the view's UI thread.
                        view.post(WeatherUpdateTask(view, info, 1, listener))
                    }
                }
            }
        }
    }
}
