/*
 * Exercises the super folder config screen and its network code under Robolectric, against a local
 * ConfigServer that serves files from stubs/server/data. Each test instance starts its own server.
 * The @Before hook points the app's config_server_url preference at that server, and @After stops
 * whichever server the field holds at that point. The until helper polls a condition while
 * draining the main looper, so downloads and posted UI work can finish before assertions run. The
 * tests cover the full screen flow, the config reply callback, zip decoding through
 * ZipInterceptor, and how UiTask dispatches by kind.
 */
package com.model.s.launcher.folder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.*;
import android.graphics.drawable.*;
import android.preference.PreferenceManager;
import android.view.*;
import android.widget.*;
import androidx.core.util.Consumer;
import app.bg.resource.*;
import app.net.zip.ZipInterceptor;
import com.google.gson.JsonParser;
import com.lib.request.JsonResult;
import com.model.launcher.*;
import com.model.s.launcher.setting.data.SettingData;
import com.model.s10.launcher.R;
import com.weather.widget.*;
import java.io.*;
import java.util.*;
import java.util.function.BooleanSupplier;
import java.util.zip.*;
import okhttp3.*;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import server.ConfigServer;
import weather.WeatherView;

@RunWith(RobolectricTestRunner.class)
public class FolderSuperConfigTest {
    Context app = RuntimeEnvironment.getApplication();
    /**
     * The server is started with port 0, and url() gives the address that the tests and the
     * preference use.
     */
    ConfigServer server = ConfigServer.start(new File("stubs/server/data"), 0);
    /**
     * This holds the cached config version under key V: configScreen expects 2 after the download,
     * and configReplies seeds 1 and expects it to stay 1.
     */
    SharedPreferences p = app.getSharedPreferences("req_pref_name", 0);
    /**
     * The downloaded background config JSON is cached in this file, so its existence marks a
     * stored reply.
     */
    File cache = new File(app.getCacheDir(), "super_folder_bg_cfg");
    static final String V = "super_folder_bg_cfgversion";

    @Before
    public void url() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("config_server_url", server.url()).commit();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls up to 50 times, sleeping 100 ms and idling the main looper between checks, so it waits
     * about 5 seconds at most; the final assert fails the test if the condition never held.
     */
    static void until(BooleanSupplier c) throws Exception {
        for (int i = 0; i < 50 && !c.getAsBoolean(); i++) {
            Thread.sleep(100);
            idleMainLooper();
        }
        assertTrue(c.getAsBoolean());
    }

    @Test
    public void configScreen() throws Exception {
        // Three launchable activities are registered so the launcher has apps to load. The first
        // folder is then taken from LauncherModel.sBgFolders, so setup must produce at least one
        // folder, or next() throws.
        IntentFilter f = new IntentFilter(Intent.ACTION_MAIN);
        f.addCategory(Intent.CATEGORY_LAUNCHER);
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        for (String s : new String[]{"calculator2/.Calculator", "calendar/.AllInOneActivity", "deskclock/.DeskClock"}) {
            ComponentName cn = ComponentName.unflattenFromString("com.android." + s);
            pm.addActivityIfNotPresent(cn);
            pm.addIntentFilterForActivity(cn, f);
        }
        Robolectric.setupActivity(Launcher.class);
        long id = LauncherModel.sBgFolders.keySet().iterator().next();
        // getIntent carries the id of the folder that the config activity edits.
        FolderSuperConfigActivity a = Robolectric.buildActivity(FolderSuperConfigActivity.class,
                FolderSuperConfigActivity.getIntent(app, id)).setup().get();
        // The folder layout preview must sit directly inside the preview container.
        assertSame(a.findViewById(R.id.preview), a.folderSuperLayout.getParent());
        ViewGroup rv = a.findViewById(R.id.config_rv);
        // Waits for seven rows in config_rv, a stored version of 2 and the cache file; version 2
        // matches the served super_folder_bg_cfg.zip checked in zipReplies.
        until(() -> rv.getChildCount() == 7 && p.getInt(V, 0) == 2 && cache.exists());
        // Clicking row 1 must download blue.png into files/super_folder_bg and set it as the
        // folder background bitmap.
        rv.getChildAt(1).performClick();
        until(() -> a.folderBgItem != null);
        File blue = new File(a.getFilesDir(), "super_folder_bg/blue.png");
        assertEquals(blue.getPath(), a.folderBgItem.filePath);
        assertTrue(blue.exists() && a.folderSuperLayout.getBackground() instanceof BitmapDrawable);
        assertNotNull(((ImageView) rv.getChildAt(1)).getDrawable());
        // With the server stopped and onUpgrade given an entry named x with url n, clicking row 1
        // must show exactly one toast, with the download_failed text.
        server.stop();
        a.onUpgrade(JsonParser.parseString("[{name:'x',url:'n'}]").getAsJsonArray());
        rv.getChildAt(1).performClick();
        until(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(a.getString(R.string.download_failed), ShadowToast.getTextOfLatestToast());
        // folderBgItem is cleared first, so a non-null value right after clicking row 2 shows that
        // this row sets its item at once, with no download to wait for.
        a.folderBgItem = null;
        rv.getChildAt(2).performClick();
        assertNotNull(a.folderBgItem);
        // Choosing click-to-open must clear both the activity's swipe flag and the layout's swipe
        // flag.
        a.findViewById(R.id.click_open).performClick();
        assertFalse(a.swipeOpenGesture || a.folderSuperLayout.swiperOpen);
        // Cancel finishes the activity without saving, so the stored settings still show
        // swipe-open on and no background.
        a.findViewById(R.id.cancel).performClick();
        assertTrue(a.isFinishing() && SettingData.getSuperFolderSwipeOpen(a, id) && SettingData.getSuperFolderBg(a, id) == null);
        // OK then writes the pending choices: swipe-open off and the blue.png path as the
        // background.
        a.findViewById(R.id.ok).performClick();
        assertFalse(SettingData.getSuperFolderSwipeOpen(a, id));
        assertEquals(blue.getPath(), SettingData.getSuperFolderBg(a, id));
    }

    @Test
    public void configReplies() throws Exception {
        // The stored version is seeded at 1 so the callback starts from a known value; the test
        // expects it unchanged afterwards.
        p.edit().putInt(V, 1).commit();
        List<Object> got = new ArrayList<>();
        // Results from the callback are collected in got, and neither reply is expected to add
        // one.
        ConfigCallback cb = new ConfigCallback(JsonResult.class, app, got::add);
        // This Retrofit call is only handed to onResponse; the test never executes it itself.
        Call<ResponseBody> call = new Retrofit.Builder().baseUrl(server.url()).build()
                .create(RequestCallbacks.Api.class).get("x");
        // A JSON array reply must leave no cache file, while the object reply below must be
        // written to the cache word for word.
        cb.onResponse(call, Response.success(ResponseBody.create(null, "[]")));
        assertFalse(cache.exists());
        String j = "{\"version\":\"v\"}";
        cb.onResponse(call, Response.success(ResponseBody.create(null, j)));
        assertEquals(j, FileUtils.readText(cache));
        // The version stays 1 even though the reply carries "v", and the consumer receives
        // nothing.
        assertTrue(p.getInt(V, 0) == 1 && got.isEmpty());
    }

    /**
     * Fetches url through OkHttp with ZipInterceptor and returns the body as text, so the tests
     * see content after the interceptor has handled it.
     */
    String get(String url) throws IOException {
        return new OkHttpClient.Builder().addInterceptor(new ZipInterceptor(app)).build()
                .newCall(new Request.Builder().url(url).build()).execute().body().string();
    }

    @Test
    public void zipReplies() throws Exception {
        // A .zip URL must come back as its unzipped JSON, and a plain .json URL must pass through
        // unchanged.
        assertTrue(get(server.url() + "super_folder_bg_cfg.zip").startsWith("{\"version\":\"2\""));
        assertTrue(get(server.url() + "weather/london.json").startsWith("{\"city\""));
        // Builds e.zip in the cache dir with an entry "a" holding one byte, then an entry named
        // "../e" with no data.
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(new File(app.getCacheDir(), "e.zip")))) {
            z.putNextEntry(new ZipEntry("a"));
            z.write(1);
            z.putNextEntry(new ZipEntry("../e"));
        }
        server.stop();
        // The replacement server is rooted at the cache dir so it can serve e.zip, and @After
        // stops this one.
        server = ConfigServer.start(app.getCacheDir(), 0);
        // Serving that archive must give an empty body, not the byte stored in entry "a".
        assertEquals("", get(server.url() + "e.zip"));
    }

    @Test
    public void uiTasks() throws Exception {
        ImageView iv = new ImageView(app);
        View v = new View(app);
        Drawable d = new ColorDrawable(1);
        // Kind 0 sets the drawable on an ImageView but the background on a plain View.
        new UiTask(0, iv, d).run();
        new UiTask(0, v, d).run();
        assertSame(d, iv.getDrawable());
        assertSame(d, v.getBackground());
        LauncherModel m = LauncherAppState.getInstance(app).getModel();
        Object[] got = {null};
        // Kind 1 hands the target object to the Consumer.
        new UiTask(1, m, (Consumer<Object>) t -> got[0] = t).run();
        assertSame(m, got[0]);
        var c = Robolectric.buildActivity(Launcher.class).setup();
        WeatherView wv = c.get().findViewById(R.id.weather_view);
        // Kind 2 attaches a weather listener to the WeatherView; getContext throws AssertionError,
        // so any call to it breaks the test.
        new UiTask(2, wv, new WeatherAdapter.WeatherListener() {
            public Context getContext() {
                throw new AssertionError();
            }
            public void onWeatherUpdate(WeatherInfo i) {}
        }).run();
        // The long click starts WidgetWeatherActivity, which Robolectric does not launch, so it is
        // built from the recorded intent.
        wv.performLongClick();
        WidgetWeatherActivity w = Robolectric.buildActivity(WidgetWeatherActivity.class, shadowOf(c.get()).getNextStartedActivity()).setup().get();
        ((EditText) w.findViewById(R.id.weather_key_edit)).setText("london");
        w.findViewById(R.id.weather_save).performClick();
        c.pause().resume();
        until(() -> "London 14\u00b0 Cloudy".contentEquals(wv.getText()));
    }
}
