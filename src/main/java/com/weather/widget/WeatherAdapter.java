package com.weather.widget;

import android.content.Context;
import app.bg.resource.RequestCallbacks;
import com.google.gson.Gson;
import java.io.IOException;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class WeatherAdapter {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public interface WeatherListener {
        Context getContext();

        void onWeatherUpdate(WeatherInfo info);
    }

    public static WeatherInfo findWeatherInfo(WeatherListener listener, String key) {
        HttpUrl base = HttpUrl.parse(RequestCallbacks.baseUrl(listener.getContext()));
        if (base == null) {
            return null;
        }
        HttpUrl url = base.newBuilder().addPathSegment("weather").addPathSegment(key + ".json").build();
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            return new Gson().fromJson(body.string(), WeatherInfo.class);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
