/*
 * Fetches a WeatherInfo by key with a blocking OkHttp call against the base URL from
 * RequestCallbacks, parsing the JSON body with Gson. WeatherListener supplies the context and
 * receives updates.
 */
package com.weather.widget;

import android.content.Context;
import app.bg.resource.RequestCallbacks;
import com.google.gson.Gson;
import java.io.IOException;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WeatherAdapter {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public interface WeatherListener {
        Context getContext();

        void onWeatherUpdate(WeatherInfo info);
    }

    public static WeatherInfo findWeatherInfo(WeatherListener listener, String key) {
        // For key "oslo" the URL is baseUrl + "weather/oslo.json".
        String url = RequestCallbacks.baseUrl(listener.getContext()) + "weather/" + key + ".json";
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-2xx status, an I/O failure or a runtime failure such as malformed JSON all
            // yield null, so callers must handle null.
            return response.isSuccessful() ? new Gson().fromJson(response.body().string(), WeatherInfo.class) : null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
