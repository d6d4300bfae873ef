/*
 * Robolectric tests for the Launcher home activity against a package manager seeded with five
 * launchable apps. They cover the default layout, common-app ranking, migration of old
 * preferences, terms agreement before UMConfigure init, reward callbacks, the sliding menu, search
 * bar removal and many dialog click listeners.
 */
package com.model.launcher;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.res.*;
import android.view.MotionEvent;
import com.model.s10.launcher.R;
import com.taboola.android.utils.EventLogger;
import com.umeng.commonsdk.UMConfigure;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import java.util.*;
import java.util.concurrent.*;
import ads.RewardedAdHelper;
import tasks.BackgroundExecutor;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest implements RewardedAdHelper.RewardListener {
    Application app = RuntimeEnvironment.getApplication();
    ShadowPackageManager pm = shadowOf(app.getPackageManager());
    String log = "";
    /**
     * A class name starting with a dot is relative to the package, so com.android.calculator2/.C
     * names com.android.calculator2.C.
     */
    List<ComponentName> c = Arrays.stream(new String[] {"com.android.calculator2/.C", "com.android.settings/.S", "com.android.dialer/.D", "com.android.calendar/.C", "com.whatsapp/.W"}).map(ComponentName::unflattenFromString).toList();

    {
        var fi = new IntentFilter(Intent.ACTION_MAIN);
        fi.addCategory(Intent.CATEGORY_LAUNCHER);
        c.forEach(n -> { pm.addActivityIfNotPresent(n); pm.addIntentFilterForActivity(n, fi); });
    }

    /**
     * Appends c per close and r per reward so their order can be asserted.
     */
    public void onAdClose() { log += "c"; }
    public void onAdReward() { log += "r"; }

    /**
     * Serves the system assets instead of the app's, so a loader built from it cannot read the
     * app's asset files.
     */
    public static class NoRank extends Launcher {
        public AssetManager getAssets() { return Resources.getSystem().getAssets(); }
    }

    Launcher start() {
        var l = Robolectric.buildActivity(Launcher.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        // Queues a no-op on the single ordered background worker and waits up to 5 s. The no-op
        // completes only after every task queued before it, so start returns with the launch work
        // finished.
        CompletableFuture.runAsync(() -> { }, BackgroundExecutor::execute).orTimeout(5, TimeUnit.SECONDS).join();
        return l;
    }

    /**
     * Shows a blank dialog and gives it to each listener as a positive click. It expects the
     * dialog dismissed and the next started activity formatted as action, request code and data,
     * or null when none was started.
     */
    static void clicks(Activity a, String s, OnClickListener... ls) {
        for (var li : ls) {
            var d = new AlertDialog.Builder(a).show();
            li.onClick(d, BUTTON_POSITIVE);
            ShadowLooper.idleMainLooper();
            assertFalse(d.isShowing());
            var r = shadowOf(a).getNextStartedActivityForResult();
            assertEquals(s, r == null ? null : r.intent.getAction() + " " + r.requestCode + " " + r.intent.getData());
        }
    }

    /**
     * The default page 0 holds just a Tools folder with two apps at (0,0) and the settings
     * shortcut at (1,0); the dock starts with the dialer.
     */
    @Test
    public void homeScreen() {
        var l = start();
        var page = l.mWorkspace.getScreenWithId(0);
        var tools = ((FolderIcon) page.getChildAt(0, 0)).mInfo;
        assertEquals("Tools", tools.title);
        assertEquals(2, tools.contents.size());
        assertEquals(c.get(1), ((ShortcutInfo) page.getChildAt(1, 0).getTag()).componentName);
        assertEquals(2, page.getChildCount());
        assertEquals(c.get(2), ((ShortcutInfo) l.getHotseat().getCurLayout().getChildAt(0, 0).getTag()).componentName);
        for (int id : new int[] {R.id.search_bar, R.id.menu_button, R.id.weather_view}) {
            assertTrue(l.findViewById(id).isShown());
        }
    }

    /**
     * Initially the common apps are components 1 to 3. With app assets hidden, the loader with 6
     * leaves only the fifth component.
     */
    @Test
    public void commonApps() {
        start();
        assertEquals(c.subList(1, 4), LauncherModel.sCommonAppsCN);
        new CommonAppsLoader(Robolectric.buildActivity(NoRank.class).get(), 6).run();
        assertEquals(c.subList(4, 5), LauncherModel.sCommonAppsCN);
    }

    /**
     * Equal install and update times leave the two seeded keys alone. An earlier install time
     * marks an upgrade, which replaces all keys with the primary version 100 and the install time;
     * a later start then leaves a re-added key in place, giving three entries.
     */
    @Test
    public void oldUserPrefs() {
        var sp = app.getSharedPreferences("com.model.s10.launcher_preferences", 0);
        var pi = pm.getInternalMutablePackageInfo(app.getPackageName());
        pi.firstInstallTime = pi.lastUpdateTime = 5;
        sp.edit().putInt("pref_ga_oneday_open_app_times", 1).putInt("pref_ga_first_run_day_and_hour", 1).commit();
        start();
        assertEquals(2, sp.getAll().size());
        pi.firstInstallTime = 4;
        start();
        assertEquals(Set.of("key_primary_version", "key_current_version_install_time"), sp.getAll().keySet());
        assertEquals(100, sp.getInt("key_primary_version", 0));
        sp.edit().putInt("pref_ga_oneday_open_app_times", 1).commit();
        start();
        assertEquals(3, sp.getAll().size());
    }

    /**
     * UMConfigure must get no init context until the terms are agreed. After agreeing, it gets the
     * application, and no launcher, old or new, shows the terms view.
     */
    @Test
    public void termsAgree() {
        UMConfigure.sInitContext = null;
        var l = start();
        assertNull(UMConfigure.sInitContext);
        l.findViewById(R.id.terms_agree).performClick();
        assertNull(start().findViewById(R.id.terms_agree));
        assertNull(l.findViewById(R.id.terms_agree));
        assertSame(app, UMConfigure.sInitContext);
    }

    /**
     * Runs each runnable with this listener and with null. The null runs must not throw, and the
     * listener runs together log one close before one reward.
     */
    @Test
    public void rewardCallbacks() {
        for (var r : Arrays.asList(this, null)) {
            new CommonAppsLoader(r, 0).run();
            new LauncherTaskRunnable(r, 1).run();
        }
        assertEquals("cr", log);
    }

    @Test
    public void slidingMenu() {
        var l = start();
        l.findViewById(R.id.menu_button).performClick();
        assertTrue(l.getSlidingMenu().isMenuShowing());
        l.findViewById(R.id.menu_settings).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(new ComponentName(l, LauncherSetting.class), shadowOf(l).getNextStartedActivity().getComponent());
    }

    /**
     * A long press (down at (5,5), one second idle, up at 1000 ms) opens the removal dialog
     * instead of starting an activity. Cancel keeps the bar and is the only logged event; confirm
     * hides the bar across launches.
     */
    @Test
    public void searchBarRemoval() {
        EventLogger.EVENTS.clear();
        var l = start();
        var bar = l.findViewById(R.id.search_bar);
        for (int b : new int[] {BUTTON_NEGATIVE, BUTTON_POSITIVE}) {
            assertTrue(bar.isShown());
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, 0, 5, 5, 0));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 1000, 1, 5, 5, 0));
            assertNull(shadowOf(l).getNextStartedActivity());
            var d = ShadowAlertDialog.getLatestAlertDialog();
            d.getButton(b).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(d.isShowing());
        }
        assertEquals(List.of("click_desktop_search_cancel"), EventLogger.EVENTS);
        assertFalse(bar.isShown());
        assertFalse(start().findViewById(R.id.search_bar).isShown());
    }

    @Test
    public void dialogButtons() {
        var l = start();
        // Each call lists listeners expected to start the same thing; -1 is the request code a
        // plain startActivity records.
        clicks(l, "android.settings.HOME_SETTINGS -1 null", new LauncherDialogClickListener(l, 0), new DefaultLauncherDialogListener(l, 1), new DefaultLauncherDialogListener(new EditModePagedView(l), 0));
        clicks(l, "android.intent.action.WEB_SEARCH -1 null", new OverlayPermissionDialogListener(l, 0));
        clicks(l, "android.settings.USAGE_ACCESS_SETTINGS -1 null", new UsageAccessDialogListener(1, l));
        clicks(l, null, new UsageAccessDialogListener(0, l), new DismissDialogListener(0), new DismissOnClickListener(0), new DismissOnlyClickListener());
        OnClickListener[] ls = {new OverlayPermissionClickListener(l, 9), new OverlayPermissionDialogListener(l, 9)};
        clicks(l, "android.settings.action.MANAGE_OVERLAY_PERMISSION 2112 package:com.model.s10.launcher", ls);
        // Unresolvable intents now throw ActivityNotFoundException, so both overlay listeners must
        // catch it and show the failure toast instead.
        shadowOf(app).checkActivities(true);
        clicks(l, null, ls);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(l.getString(R.string.go_to_overlay_permission_fail), ShadowToast.getTextOfLatestToast());
        // Restore with 9 must destroy the launcher.
        clicks(l, null, new RestoreDialogClickListener(l, 9));
        assertTrue(l.isDestroyed());
    }
}
