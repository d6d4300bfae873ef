/*
 * Robolectric tests for the LauncherSetting screen: each test fires a preference's click listener,
 * presses buttons on the resulting dialog, and checks started intents, preference values, backup
 * files and request codes. JUnit makes a new instance per test, so the fields give each test a
 * freshly resumed activity.
 */
package com.model.launcher;

import static android.content.DialogInterface.*;
import static android.content.Intent.*;
import static android.provider.Settings.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.*;
import android.preference.*;
import android.view.*;
import android.widget.EditText;

import com.model.s.launcher.data.UserFonts;
import com.model.s.launcher.locker.ChooseLockPattern;
import com.model.s.launcher.setting.fragment.GmailUnreadPreFragment;
import com.model.s.launcher.setting.data.SettingData;
import com.model.s.launcher.util.*;
import com.model.s10.launcher.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.File;
import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class LauncherSettingTest {
    ActivityController<LauncherSetting> c = Robolectric.buildActivity(LauncherSetting.class).setup();
    LauncherSetting s = c.get();
    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(s);

    /**
     * Calls the click listener directly instead of clicking a view, then idles the main looper so
     * the posted dialog appears; the key must have a listener.
     */
    AlertDialog d(PreferenceActivity a, String k) {
        Preference p = a.findPreference(k);
        p.getOnPreferenceClickListener().onPreferenceClick(p);
        ShadowLooper.idleMainLooper();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    void ok(PreferenceActivity a, String k) {
        press(d(a, k), BUTTON_POSITIVE);
    }

    void press(AlertDialog d, int b) {
        d.getButton(b).performClick();
        ShadowLooper.idleMainLooper();
    }

    Intent next(PreferenceActivity a) {
        // Each call consumes one queued intent and returns null once none remain.
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Restore default must empty the default preferences, shown by the arbitrary key x vanishing.
     * The summary flag flips only after a pause and resume.
     */
    @Test
    public void homeNotificationAccessDefaults() {
        ok(s, "pref_default_launcher");
        assertTrue(next(s).hasCategory(CATEGORY_HOME));
        assertFalse(s.isUpdataDefaultLauncherSummarry);
        c.pause().resume();
        assertTrue(s.isUpdataDefaultLauncherSummarry);
        ok(s, "pref_notification_access");
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", next(s).getAction());
        sp.edit().putInt("x", 1).commit();
        ok(s, "pref_restore_default");
        assertFalse(sp.contains("x"));
    }

    /**
     * Returns the dialog so callers can tell a rejected name, which keeps it open, from an
     * accepted one.
     */
    AlertDialog backup(String n) {
        var d = d(s, "pref_backup");
        ((EditText) d.findViewById(R.id.backupTitleId)).setText(n);
        press(d, BUTTON_POSITIVE);
        return d;
    }

    @Test
    public void backUpAndRestore() {
        assertTrue(backup("").isShowing());
        assertEquals(s.getString(R.string.pref_file_name_not_none), ShadowToast.getTextOfLatestToast());
        // The workspace and the search bar flag saved in b1 are changed afterwards, so the
        // restored launcher can only show them if the restore worked.
        LauncherModel.loadWorkspace(s);
        SettingData.setSearchBarRemoved(s, true);
        assertFalse(backup("b1").isShowing());
        ok(s, "pref_search_bar_removed");
        LauncherModel.loadWorkspace(s).forEach(i -> LauncherModel.deleteItemFromDatabase(s, i));
        // Picks the first listed backup, then confirms the restore prompt.
        shadowOf(d(s, "pref_restore")).clickOnItem(0);
        ShadowLooper.idleMainLooper();
        press(ShadowAlertDialog.getLatestAlertDialog(), BUTTON_POSITIVE);
        Launcher l = Robolectric.buildActivity(Launcher.class, next(s)).setup().get();
        assertFalse(l.findViewById(R.id.search_bar).isShown());
        assertTrue(l.mWorkspace.getScreenWithId(0).getChildAt(0, 0) instanceof FolderIcon);
        // Reusing the name b1 succeeds, and the backup copies this extra preferences file under
        // b1/shared_prefs.
        s.getSharedPreferences("t", 0).edit().putInt("v", 1).commit();
        assertFalse(backup("b1").isShowing());
        assertTrue(new File(FileUtil.getBaseBackupPath(), "b1/shared_prefs/t.xml").isFile());
    }

    /**
     * The restart dialog's negative button must cancel it and fire the cancel listener. Restart
     * itself must relaunch Launcher with exactly NEW_TASK and CLEAR_TASK.
     */
    @Test
    public void forwardingListeners() {
        sp.edit().putBoolean("pref_search_bar_removed", true).commit();
        ok(s, "pref_search_bar_removed");
        assertFalse(sp.contains("pref_search_bar_removed"));
        var d = d(s, "pref_restart");
        boolean[] x = {false};
        d.setOnCancelListener(v -> x[0] = true);
        press(d, BUTTON_NEGATIVE);
        assertTrue(x[0]);
        ok(s, "pref_app_info");
        assertEquals(ACTION_APPLICATION_DETAILS_SETTINGS, next(s).getAction());
        ok(s, "pref_close_settings");
        assertTrue(s.isFinishing());
        // The closed instance is finishing, so restart needs a new one.
        s = Robolectric.buildActivity(LauncherSetting.class).setup().get();
        ok(s, "pref_restart");
        var i = next(s);
        assertEquals(Launcher.class.getName(), i.getComponent().getClassName());
        assertEquals(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, i.getFlags());
        assertTrue(s.isFinishing());
    }

    @Test
    public void drawerSettings() {
        d(s, "pref_drawer");
        var a = Robolectric.buildActivity(ABCDrawerPrefActivity.class, next(s)).setup().get();
        ok(a, "pref_drawer_apps");
        assertEquals(ACTION_MANAGE_APPLICATIONS_SETTINGS, next(a).getAction());
        // Reset must drop keys starting with pref_drawer yet keep an unrelated key.
        sp.edit().putInt("pref_drawer_x", 1).putInt("y", 1).commit();
        ok(a, "pref_drawer_reset");
        assertFalse(sp.contains("pref_drawer_x"));
        assertTrue(sp.contains("y"));
    }

    /**
     * The Gmail option must ask for a result with code 2001, and the manifest must request every
     * permission the fragment lists.
     */
    @Test
    public void gmailPermissions() {
        ok(s, "pref_gmail_unread");
        assertEquals(2001, shadowOf(s).getNextStartedActivityForResult().requestCode);
        assertTrue(List.of(shadowOf(s.getPackageManager()).getInternalMutablePackageInfo(s.getPackageName()).requestedPermissions)
                .containsAll(List.of(GmailUnreadPreFragment.PERMISSIONS)));
    }

    /**
     * Presses button b on the lock dialog and returns the request code used to start
     * ChooseLockPattern, or 0 when nothing was started.
     */
    int lock(int b) {
        press(d(s, "pref_lock"), b);
        var r = shadowOf(s).getNextStartedActivityForResult();
        if (r == null) return 0;
        assertEquals(ChooseLockPattern.class.getName(), r.intent.getComponent().getClassName());
        return r.requestCode;
    }

    @Test
    public void lockPattern() {
        assertEquals(1102, lock(BUTTON_POSITIVE));
        assertEquals(1107, lock(BUTTON_NEUTRAL));
        assertEquals(0, lock(BUTTON_NEGATIVE));
        // With the static flag set, positive yields 1108 instead of 1102. The flag is cleared
        // before asserting so that a failure cannot leak it into other tests.
        Utilities.IS_IOS_LAUNCHER = true;
        int r = lock(BUTTON_POSITIVE);
        Utilities.IS_IOS_LAUNCHER = false;
        assertEquals(1108, r);
    }

    /**
     * Sends down at y 60, move at y 30 and up at y 0, all at x 9. Event times of 20 - y/3 give 0,
     * 10 and 20 ms, so this is a 60 px upward swipe in 20 ms.
     */
    void swipeUp(View v) {
        for (int[] e : new int[][] {{0, 60}, {2, 30}, {1, 0}}) v.dispatchTouchEvent(MotionEvent.obtain(0, 20 - e[1] / 3, e[0], 9, e[1], 0));
    }

    @Test
    public void dockGestureAndHandler() {
        Launcher l = Robolectric.setupActivity(Launcher.class);
        swipeUp(l.getHotseat());
        assertNull(shadowOf(l).getNextStartedActivity());
        // The swipe preference lives on the settings screen while the swipe goes to the launcher.
        // Choosing item 0 must close the dialog, stay checked, and make the next swipe open the
        // sliding menu.
        var d = d(s, Hotseat.KEY_SWIPE_UP);
        shadowOf(d).clickOnItem(0);
        assertFalse(d.isShowing());
        assertEquals(0, d(s, Hotseat.KEY_SWIPE_UP).getListView().getCheckedItemPosition());
        swipeUp(l.getHotseat());
        assertTrue(l.getSlidingMenu().isMenuShowing());
        GestureActionUtil.showKKAction(l, l.mWorkspace);
        d = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(d).clickOnItem(1);
        assertFalse(d.isShowing());
        assertEquals(LauncherSetting.class.getName(), shadowOf(l).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Starts a font scan and, 300 ms later, runs stop while still holding the fonts list's
     * monitor. It then polls every 9 ms until scanning ends and returns how many fonts were found.
     */
    int scan(Consumer<UserFonts> stop) throws Exception {
        UserFonts u = new UserFonts(s);
        synchronized (u.fonts) {
            u.startScan();
            Thread.sleep(300);
            stop.accept(u);
        }
        while (u.isScanning()) Thread.sleep(9);
        return u.fonts.size();
    }

    /**
     * Three empty .ttf files in the external Fonts folder are all found without interruption. The
     * overlay click listener, which also dismisses the dialog, and the dismiss listener must each
     * stop the scan early.
     */
    @Test
    public void fontScanStops() throws Exception {
        File f = new File(android.os.Environment.getExternalStorageDirectory(), "Fonts");
        f.mkdirs();
        for (int i = 0; i < 3; i++) new File(f, i + ".ttf").createNewFile();
        var d = d(s, "pref_fonts");
        assertEquals(3, scan(u -> { }));
        assertTrue(scan(u -> new OverlayPermissionClickListener(u, 0).onClick(d, 0)) < 3);
        assertFalse(d.isShowing());
        assertTrue(scan(u -> new UserFontsDismissListener(u).onDismiss(d)) < 3);
    }
}
