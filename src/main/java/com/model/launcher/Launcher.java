/*
 * The home activity. onCreate builds the views, binds each saved item into its page or the dock
 * grid, and starts one init task on this thread and one in the background. Clicks launch shortcuts
 * or open folders, and long presses start a remove action. To add a shortcut or widget, the target
 * spot is kept in mPending or mPickId before a picker or create-shortcut activity is launched.
 * onActivityResult reads it back, saves the item through LauncherModel and binds it. The static
 * methods at the end are dialog callbacks.
 */
package com.model.launcher;

import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.liblauncher.launcherguide.HomeReset;
import com.model.s.launcher.setting.data.SettingData;
import com.model.s.launcher.widget.PendingAddWidgetInfo;
import com.model.s10.launcher.R;

import tasks.BackgroundExecutor;
import weather.WeatherView;

public class Launcher extends Activity implements View.OnClickListener, View.OnLongClickListener {
    public static final int REQUEST_CREATE_SHORTCUT = 1, REQUEST_PICK_APPWIDGET = 9, REQUEST_PICK_SHORTCUT = 7,
            REQUEST_SUPER_FOLDER_CONFIG = 20;
    public Workspace mWorkspace;
    public AppWidgetHost mAppWidgetHost;
    public Folder mOpenFolder;
    public FolderIcon mSuperFolderIcon;
    private SlidingMenu mSlidingMenu;
    private FrameLayout mDragLayer;
    private Hotseat mHotseat;
    private View mSearchBar;
    // Container, screen, cellX, cellY of a shortcut asked for with ACTION_CREATE_SHORTCUT.
    private long[] mPending = new long[4];
    private int mPickId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host id 1024 goes with every widget id this host allocates; widget updates are
        // received only between onStart and onStop below.
        mAppWidgetHost = new AppWidgetHost(this, 1024);
        setContentView(R.layout.launcher);
        mSlidingMenu = findViewById(R.id.sliding_menu);
        mDragLayer = findViewById(R.id.drag_layer);
        mWorkspace = findViewById(R.id.workspace);
        mHotseat = findViewById(R.id.hotseat);
        // Hands the dock grid to the workspace, which needs the hotseat view found just above.
        mWorkspace.mHotseatCellLayout = mHotseat.getCurLayout();
        mSearchBar = findViewById(R.id.search_bar);
        if (SettingData.isSearchBarRemoved(this)) {
            mSearchBar.setVisibility(View.GONE);
        } else {
            // Consumed, so the release after a long press starts no search.
            mSearchBar.setOnLongClickListener(v -> {
                new SearchBarLongClickListener(this).onLongClick(v);
                return true;
            });
            mSearchBar.setOnClickListener(v -> launch(new Intent(Intent.ACTION_WEB_SEARCH), -1));
        }
        findViewById(R.id.menu_button).setOnClickListener(new OpenSlidingMenuListener(this));
        findViewById(R.id.menu_settings).setOnClickListener(v -> {
            mSlidingMenu.showContent();
            // The sliding menu is closed first, and the task is posted, so it runs after the
            // current click handling has finished.
            mWorkspace.post(new LauncherTaskRunnable(this, 0));
        });
        // Every saved item is bound here, on the main thread, before either init task starts.
        LauncherModel.loadWorkspace(this).forEach(this::bindItem);
        // Task 0 runs right away on this thread, and task 1 runs on the background executor.
        new LauncherInitTask(this, 0).run();
        BackgroundExecutor.execute(new LauncherInitTask(this, 1));
        // Until terms_agreed is stored as true in launcher_state, the terms view is inflated over
        // the drag layer on every create.
        if (!getSharedPreferences("launcher_state", 0).getBoolean("terms_agreed", false)) {
            getLayoutInflater().inflate(R.layout.launcher_loading_terms_view, mDragLayer);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mAppWidgetHost.startListening();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((WeatherView) findViewById(R.id.weather_view)).refresh();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mAppWidgetHost.stopListening();
    }

    public void bindItem(ItemInfo info) {
        View view;
        // Shortcuts become plain white labels, folders get a FolderIcon, and system widgets get a
        // host view. Everything else, custom widgets included, becomes a colored block that the
        // workspace refreshes on time ticks.
        if (info instanceof ShortcutInfo) {
            TextView text = new TextView(this);
            text.setText(info.title);
            text.setTextColor(0xFFFFFFFF);
            text.setOnClickListener(this);
            view = text;
        } else if (info instanceof FolderInfo) {
            view = FolderIcon.fromInfo(this, (FolderInfo) info);
        } else if (info instanceof LauncherAppWidgetInfo && info.itemType == ItemInfo.ITEM_TYPE_APPWIDGET) {
            int id = ((LauncherAppWidgetInfo) info).appWidgetId;
            view = mAppWidgetHost.createView(this, id, AppWidgetManager.getInstance(this).getAppWidgetInfo(id));
        } else {
            view = new View(this);
            view.setBackgroundColor(0xFF4A7FB0);
            mWorkspace.addTimeTickObserver(view, info.screenId);
        }
        // The tag carries the ItemInfo that onClick and onLongClick read back.
        view.setTag(info);
        view.setOnLongClickListener(this);
        // Dock items go to the hotseat grid and all others to the page with their screenId. With
        // an unknown screen the view is left unattached. If the cell is taken, addItemView returns
        // false and the item stays unplaced.
        CellLayout layout = info.container == ItemInfo.CONTAINER_HOTSEAT ? mHotseat.getCurLayout()
                : mWorkspace.getScreenWithId(info.screenId);
        if (layout != null) {
            layout.addItemView(view, info.cellX, info.cellY, info.spanX, info.spanY);
        }
    }

    @Override
    public void onClick(View v) {
        if (v instanceof FolderIcon) {
            openFolder((FolderIcon) v);
        } else if (v.getTag() instanceof ShortcutInfo) {
            launch(((ShortcutInfo) v.getTag()).intent, -1);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Views without an ItemInfo tag return false, so the platform's own long-press handling
        // continues.
        if (!(v.getTag() instanceof ItemInfo)) {
            return false;
        }
        ItemInfo info = (ItemInfo) v.getTag();
        DropTarget.DragObject d = new DropTarget.DragObject();
        d.dragInfo = info;
        // An item inside the open folder counts as dragged from that folder; anything else counts
        // as dragged from the workspace.
        d.dragSource = mOpenFolder != null && mOpenFolder.mInfo.contents.contains(info) ? mOpenFolder : mWorkspace;
        new WorkspaceRemoveAction(mWorkspace, v, info).show(d);
        return true;
    }

    public void openFolder(FolderIcon icon) {
        // Only one folder is open at a time, so the previous one is removed from the drag layer
        // first.
        closeFolder();
        mOpenFolder = Folder.fromInfo(this, icon.mInfo);
        mOpenFolder.mFolderIcon = icon;
        // -2 is WRAP_CONTENT on both sides, so the folder is sized to its rows and centered.
        mDragLayer.addView(mOpenFolder, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
    }

    public void closeFolder() {
        if (mOpenFolder != null) {
            mDragLayer.removeView(mOpenFolder);
            mOpenFolder = null;
        }
    }

    public void showDefaultLauncherDialog(Launcher launcher) {
        try {
            // On devices without a home settings screen, it falls back to clearing the default
            // home and asking again.
            launcher.startActivity(new Intent(Settings.ACTION_HOME_SETTINGS));
        } catch (ActivityNotFoundException e) {
            HomeReset.reset(launcher);
        }
    }

    public SlidingMenu getSlidingMenu() {
        return mSlidingMenu;
    }

    public Hotseat getHotseat() {
        return mHotseat;
    }

    public void processShortcutFromDrop(ComponentName componentName, long container, long screenId, int[] cell) {
        // Stored as longs so container and screen ids fit; the cells are cast back to int when the
        // result arrives.
        mPending = new long[] {container, screenId, cell[0], cell[1]};
        launch(new Intent(Intent.ACTION_CREATE_SHORTCUT).setComponent(componentName), REQUEST_CREATE_SHORTCUT);
    }

    public void addAppWidgetFromDrop(PendingAddWidgetInfo info, long container, long screenId, int[] cell, int[] span) {
        // The id is allocated before binding. If the bind is not allowed, the id is deleted again
        // and nothing is added.
        int id = mAppWidgetHost.allocateAppWidgetId();
        if (AppWidgetManager.getInstance(this).bindAppWidgetIdIfAllowed(id, info.componentName)) {
            addWidget(new LauncherAppWidgetInfo(id, info.componentName), container, screenId, cell, span);
        } else {
            mAppWidgetHost.deleteAppWidgetId(id);
        }
    }

    public void addKKWidgetFromDrop(PendingAddKKWidgetInfo info, long container, long screenId, int[] cell, int[] span) {
        // Custom widgets reuse their existing id and are not bound through the system. Marking
        // them ITEM_TYPE_CUSTOM_APPWIDGET sends them to the colored-block branch of bindItem.
        LauncherAppWidgetInfo widget = new LauncherAppWidgetInfo(info.widgetInfo.appWidgetId, info.componentName);
        widget.itemType = ItemInfo.ITEM_TYPE_CUSTOM_APPWIDGET;
        addWidget(widget, container, screenId, cell, span);
    }

    public void pickWidgetInLowSdk() {
        // Kept in a field because the picker's result arrives later, in onActivityResult.
        mPickId = mAppWidgetHost.allocateAppWidgetId();
        launch(new Intent(AppWidgetManager.ACTION_APPWIDGET_PICK).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mPickId),
                REQUEST_PICK_APPWIDGET);
    }

    public void pickActionInLowSdk() {
        int[] cell = mWorkspace.mTargetCell;
        // The target is the workspace's target cell on the current page, read now, before the
        // picker opens.
        mPending = new long[] {ItemInfo.CONTAINER_DESKTOP, mWorkspace.getCurrentScreenId(), cell[0], cell[1]};
        launch(new Intent(Intent.ACTION_PICK_ACTIVITY).putExtra(Intent.EXTRA_INTENT, new Intent(Intent.ACTION_CREATE_SHORTCUT)),
                REQUEST_PICK_SHORTCUT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed requests change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_SUPER_FOLDER_CONFIG && mSuperFolderIcon != null) {
            // Expanding with type 0 rebuilds the expanded layout once without opening the settings
            // screen again.
            mSuperFolderIcon.expandFolder(0);
        } else if (requestCode == REQUEST_PICK_APPWIDGET) {
            int[] cell = new int[2];
            // The picked widget takes the first free 1x1 cell of the current page; if the page is
            // full, nothing is added.
            if (mWorkspace.getScreenWithId(mWorkspace.getCurrentScreenId()).findCellForSpan(cell, 1, 1)) {
                addWidget(new LauncherAppWidgetInfo(mPickId, null), ItemInfo.CONTAINER_DESKTOP,
                        mWorkspace.getCurrentScreenId(), cell, new int[] {1, 1});
            }
        } else if (data != null && requestCode == REQUEST_PICK_SHORTCUT) {
            // The picker returns the chosen create-shortcut intent, which is launched so that its
            // result comes back as REQUEST_CREATE_SHORTCUT.
            launch(data, REQUEST_CREATE_SHORTCUT);
        } else if (data != null && requestCode == REQUEST_CREATE_SHORTCUT
                && data.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT) != null) {
            ShortcutInfo info = new ShortcutInfo();
            info.itemType = ItemInfo.ITEM_TYPE_SHORTCUT;
            info.intent = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
            info.componentName = info.intent.getComponent();
            info.title = data.getStringExtra(Intent.EXTRA_SHORTCUT_NAME);
            // Uses the spot stored in mPending by processShortcutFromDrop or pickActionInLowSdk.
            // For example, {-100, 3, 1, 2} saves the shortcut to the desktop, screen 3, cell
            // (1,2).
            LauncherModel.addItemToDatabase(this, info, mPending[0], mPending[1], (int) mPending[2], (int) mPending[3]);
            bindItem(info);
        }
    }

    private void addWidget(LauncherAppWidgetInfo widget, long container, long screenId, int[] cell, int[] span) {
        // The span is set before saving, so the database and bindItem both see the widget's size.
        widget.spanX = span[0];
        widget.spanY = span[1];
        LauncherModel.addItemToDatabase(this, widget, container, screenId, cell[0], cell[1]);
        bindItem(widget);
    }

    // requestCode -1 is a plain start.
    private void launch(Intent intent, int requestCode) {
        try {
            // If no activity matches or the start is denied, a short toast is shown instead of the
            // exception ending the launcher.
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(this, R.string.app_not_found, Toast.LENGTH_SHORT).show();
        }
    }

    public static void onLauncherPromptClick(Launcher launcher, DialogInterface dialog) {
        dialog.dismiss();
        launcher.showDefaultLauncherDialog(launcher);
    }

    public static void onLauncherNoticeClick(Launcher launcher, DialogInterface dialog) {
        // Hides the bar now and stores the choice, so onCreate keeps it hidden on later starts.
        launcher.mSearchBar.setVisibility(View.GONE);
        SettingData.setSearchBarRemoved(launcher, true);
        dialog.dismiss();
    }

    public static void onDialogConfirm(Launcher launcher, DialogInterface dialog) {
        dialog.dismiss();
        launcher.launch(new Intent(Intent.ACTION_WEB_SEARCH), -1);
    }

    public static void onLauncherDialogClick(Launcher launcher, DialogInterface dialog) {
        dialog.dismiss();
        // recreate rebuilds the activity, so onCreate runs again and rebinds every item.
        launcher.recreate();
    }

    public static void onDialogClick(Launcher launcher, DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
