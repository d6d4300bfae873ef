/*
 * Robolectric tests for workspace interactions on a Launcher seeded with five system apps. They
 * cover long-press popup actions on folders, shortcuts and dock icons, folder super layouts, drops
 * of each pending item type, and the snap runnables. The helpers press popup rows by index, reload
 * the workspace from the database, and match intents through their URI strings.
 */
package com.model.launcher;

import static android.content.Intent.*;
import static android.view.View.*;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.appwidget.*;
import android.content.*;
import android.preference.PreferenceManager;
import android.view.*;
import android.widget.PopupWindow;

import com.model.s.launcher.folder.FolderSuperLayout;
import com.model.s.launcher.setting.data.SettingData;
import com.model.s.launcher.widget.PendingAddWidgetInfo;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class WorkspaceTest {
    Launcher l;
    Workspace w;
    CellLayout page;
    FolderIcon f;
    ComponentName cn = new ComponentName("p", "p.W");

    /**
     * Each app uses class A and is registered as MAIN/LAUNCHER; page 0's cell (0,0) must hold a
     * folder.
     */
    @Before
    public void up() throws Exception {
        ShadowPackageManager pm = shadowOf(getApplication().getPackageManager());
        for (String a : "calculator2 calendar deskclock settings dialer".split(" ")) {
            ComponentName c = new ComponentName("com.android." + a, "A");
            pm.addActivityIfNotPresent(c);
            IntentFilter f = new IntentFilter(ACTION_MAIN);
            f.addCategory(CATEGORY_LAUNCHER);
            pm.addIntentFilterForActivity(c, f);
        }
        l = Robolectric.buildActivity(Launcher.class).setup().get();
        w = l.mWorkspace;
        page = w.getScreenWithId(0);
        f = (FolderIcon) at(0);
    }

    View at(int x) {
        return page.getChildAt(x, 0);
    }

    PopupWindow pop() {
        return shadowOf(getApplication()).getLatestPopupWindow();
    }

    /**
     * Long-clicks v, clicks row i of the popup that opens, then idles so the chosen action's
     * posted work runs.
     */
    void act(View v, int i) {
        v.performLongClick();
        ((ViewGroup) pop().getContentView()).getChildAt(i).performClick();
        idleMainLooper();
    }

    Intent next() {
        return shadowOf(l).getNextStartedActivity();
    }

    /**
     * Reloads items from the database and checks whether v's item id is still stored.
     */
    boolean kept(View v) {
        for (ItemInfo i : LauncherModel.loadWorkspace(l)) if (i.id == ((ItemInfo) v.getTag()).id) return true;
        return false;
    }

    void drop(ItemInfo i) {
        DropTarget.DragObject d = new DropTarget.DragObject();
        d.dragInfo = i;
        w.mDragController.drop(d);
        idleMainLooper();
    }

    /**
     * The constructor types the item as an app widget. Overriding itemType to 5 sends the drop
     * down the type-5 path, which branches on the widget id; the method returns the started intent
     * or null.
     */
    Intent drop5(int id) {
        PendingAddWidgetInfo p = new PendingAddWidgetInfo(new LauncherAppWidgetInfo(id, cn));
        p.itemType = 5;
        drop(p);
        return next();
    }

    /**
     * toUri(0) writes int extras as i.name=value;, so a part like appWidgetId=101; matches the
     * exact id.
     */
    void has(Intent i, String... parts) {
        for (String s : parts) assertTrue(i.toUri(0).contains(s));
    }

    /**
     * Item type of the view at the cell the workspace last targeted.
     */
    int target() {
        return ((ItemInfo) page.getChildAt(w.mTargetCell[0], w.mTargetCell[1]).getTag()).itemType;
    }

    /**
     * Action 0 shows the folder's super layout inside it. Its first row launches the folder's
     * first app, row 3 opens the folder once the swiper is closed, a click on the layout reopens
     * the folder, and a long press on a row shows a popup.
     */
    @Test
    public void superFolderClicks() {
        act(f, 0);
        FolderSuperLayout s = f.mSuperLayout;
        assertSame(f, s.getParent());
        ViewGroup items = (ViewGroup) s.getChildAt(0);
        items.getChildAt(0).performClick();
        assertEquals(f.mInfo.contents.get(0).componentName, next().getComponent());
        s.swiperOpen = false;
        s.update();
        items.getChildAt(3).performClick();
        assertSame(f.mInfo, l.mOpenFolder.mInfo);
        l.closeFolder();
        s.performClick();
        assertNotNull(l.mOpenFolder);
        items.getChildAt(0).performLongClick();
        assertTrue(pop().isShowing());
    }

    /**
     * Action 1 starts the super config screen for result 20 with the folder id; an OK result must
     * rebuild the super layout.
     */
    @Test
    public void folderSettingsAction() {
        act(f, 1);
        View s = f.mSuperLayout;
        IntentForResult r = shadowOf(l).getNextStartedActivityForResult();
        assertEquals(20, r.requestCode);
        has(r.intent, "FolderSuperConfigActivity;", "folder_id=" + f.mInfo.id + ";");
        shadowOf(l).receiveResult(r.intent, -1, null);
        assertNotSame(s, f.mSuperLayout);
    }

    /**
     * Dismissing the popup without choosing keeps the shortcut. Action 0 removes it from the page
     * and the database, and removing a dock icon leaves 4 columns and a stored dock count of 4.
     */
    @Test
    public void removeFromPopup() {
        View s = at(1);
        s.performLongClick();
        pop().dismiss();
        assertSame(s, at(1));
        act(s, 0);
        assertNull(at(1));
        assertFalse(kept(s));
        act(w.mHotseatCellLayout.getChildAt(0, 0), 0);
        assertEquals(4, SettingData.getDockIconNum(l, 0, 5));
        assertEquals(4, w.mHotseatCellLayout.mCountX);
        // Removing an app from the open folder leaves two, in both the folder info and its super
        // layout.
        act(f, 0);
        f.performClick();
        View i = l.mOpenFolder.getChildAt(1);
        act(i, 0);
        assertNull(i.getParent());
        assertEquals(2, f.mInfo.contents.size());
        assertEquals(2, ((ViewGroup) f.mSuperLayout.getChildAt(0)).getChildCount());
        // Type -4 with a stored private apps list: action 2 must keep the folder in place and in
        // the database, make it visible again and show a dialog. The folder is hidden first so the
        // visibility change can be checked.
        f.mInfo.itemType = -4;
        PreferenceManager.getDefaultSharedPreferences(l).edit().putString("pref_private_folder_apps", "[\"a\"]").commit();
        f.setVisibility(INVISIBLE);
        act(f, 2);
        assertSame(f, at(0));
        assertEquals(VISIBLE, f.getVisibility());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(kept(f));
        // Adds two copies of one deep shortcut at cells (0,1) and (1,1) of screen 0, in container
        // -100.
        for (int x = 0; x < 2; x++) {
            ShortcutInfo d = new ShortcutInfo();
            d.intent = new Intent("com.model.s10.launcher.DEEP_SHORTCUT").setPackage("p").putExtra("shortcut_id", "s");
            LauncherModel.addItemToDatabase(l, d, -100, 0, x, 1);
            l.bindItem(d);
        }
        act(page.getChildAt(0, 1), 0);
        assertNull(page.getChildAt(0, 1));
        // Robolectric cannot list pinned shortcuts, so only an unpin throws: the last copy unpins.
        assertThrows(UnsupportedOperationException.class, () -> act(page.getChildAt(1, 1), 0));
    }

    /**
     * Type 1 asks for a shortcut with request code 1, and a bindable widget lands as type 4. Type
     * 5 routes by widget id: 8081 broadcasts a search widget request, 8087, 8091 and 8090 start
     * their setting screens, -1000 and -1001 start pickers, and 8089 and 7 place an item.
     */
    @Test
    public void dropByType() {
        PendingAddItemInfo p = new PendingAddItemInfo();
        p.itemType = 1;
        p.componentName = cn;
        drop(p);
        assertEquals(1, shadowOf(l).getNextStartedActivityForResult().requestCode);
        has(next(), ACTION_CREATE_SHORTCUT, "component=p/.W");
        AppWidgetProviderInfo pi = new AppWidgetProviderInfo();
        pi.provider = cn;
        ShadowAppWidgetManager am = shadowOf(AppWidgetManager.getInstance(l));
        am.addInstalledProvider(pi);
        am.setAllowedToBindAppWidgets(true);
        drop(new PendingAddWidgetInfo(new LauncherAppWidgetInfo(0, cn)));
        assertEquals(4, target());
        drop5(8081);
        has(shadowOf(getApplication()).getBroadcastIntents().get(0), "action_create_search_widget_view", "package=com.model.s10.launcher", "is_drop_widget=true", "appWidgetId=");
        has(drop5(8087), "SelectRahmenActivity");
        has(drop5(8091), "FreeStyleSelectStyleActivity");
        // The screen receives id 101, not the dropped 8090.
        has(drop5(8090), "ClockSettingActivity", "appWidgetId=101;");
        has(drop5(-1000), AppWidgetManager.ACTION_APPWIDGET_PICK);
        has(drop5(-1001), ACTION_PICK_ACTIVITY);
        for (int id : new int[] {8089, 7}) {
            drop5(id);
            assertEquals(5, target());
        }
        while (page.findCellForSpan(new int[2], 1, 1)) drop5(7);
        assertNull(drop5(8087));
        p.itemType = 3;
        // Type 3 must be rejected with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> drop(p));
    }

    /**
     * From screen 1, the open runnable must return to screen 0 and open the folder; the reveal
     * runnable must make the view at the given cell visible.
     */
    @Test
    public void snapRunnables() {
        w.addView(new CellLayout(l, null));
        w.snapToScreenId(1, () -> {});
        new FolderIconSnapOpenRunnable(page, f, f.mInfo, w, null).run();
        idleMainLooper();
        assertEquals(0, w.getCurrentScreenId());
        assertSame(f.mInfo, l.mOpenFolder.mInfo);
        at(1).setVisibility(INVISIBLE);
        new FolderIconSnapRevealRunnable(page, f, f.mInfo, w, new int[] {1, 0}).run();
        idleMainLooper();
        assertEquals(VISIBLE, at(1).getVisibility());
    }
}
