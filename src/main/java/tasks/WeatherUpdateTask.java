/*
 * Delivers a WeatherInfo to one of two receivers when run: kind 1 goes to the listener, and any
 * other kind, such as 2, goes to the view.
 */
package tasks;

import com.weather.widget.WeatherAdapter;
import com.weather.widget.WeatherInfo;
import weather.WeatherView;

public class WeatherUpdateTask implements Runnable {
    private final WeatherView mView;
    private final WeatherInfo mInfo;
    private final int mKind;
    private final WeatherAdapter.WeatherListener mListener;

    /**
     * Only the receiver picked by kind is used, so the other one may be null.
     */
    public WeatherUpdateTask(WeatherView view, WeatherInfo info, int kind, WeatherAdapter.WeatherListener listener) {
        mView = view;
        mInfo = info;
        mKind = kind;
        mListener = listener;
    }

    @Override
    public void run() {
        if (mKind == 1) {
            mListener.onWeatherUpdate(mInfo);
        } else {
            mView.onWeatherUpdate(mInfo);
        }
    }
}
