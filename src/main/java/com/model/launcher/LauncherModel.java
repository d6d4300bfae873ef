/*
 * Maps the favorites table to item objects and back through static methods, each reaching the
 * database through the shared LauncherAppState provider. loadWorkspace rebuilds the folder map and
 * returns the top-level items, with folder children attached to their FolderInfo. The add, update
 * and delete methods each write one row keyed by _id, and getPinnedShortcutCounts scans stored
 * intent URIs for deep shortcuts.
 */
package com.model.launcher;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.util.MutableInt;

import androidx.core.util.Consumer;

import com.model.s.launcher.otherappscreateshortcut.ShortcutKey;

import java.util.ArrayList;
import java.util.HashMap;

public class LauncherModel {
    public static final ArrayList<ComponentName> sCommonAppsCN = new ArrayList<>();
    /**
     * Folders by row id, cleared and refilled on each loadWorkspace; loads lock on it so two loads
     * never interleave.
     */
    public static final HashMap<Long, FolderInfo> sBgFolders = new HashMap<>();

    public static void runWithConsumer(LauncherModel model, Consumer consumer) {
        consumer.accept(model);
    }

    public static ArrayList<ItemInfo> loadWorkspace(Context context) {
        LauncherProvider provider = provider(context);
        // Runs before the query so a first load reads the seeded default rows.
        provider.loadDefaultFavoritesIfNecessary();
        ArrayList<ItemInfo> items = new ArrayList<>();
        synchronized (sBgFolders) {
            sBgFolders.clear();
            // Rows by id, so a folder comes before its items. Columns: _id, title, intent, container, screen, cellX, cellY, spanX, spanY, itemType, appWidgetId
            try (Cursor c = provider.getReadableDatabase().query(LauncherProvider.TABLE, null, null, null, null, null, "_id")) {
                while (c.moveToNext()) {
                    int type = c.getInt(9);
                    ItemInfo item;
                    if (type == ItemInfo.ITEM_TYPE_FOLDER || type == ItemInfo.ITEM_TYPE_PRIVATE_FOLDER) {
                        item = new FolderInfo();
                    } else if (type == ItemInfo.ITEM_TYPE_APPWIDGET || type == ItemInfo.ITEM_TYPE_CUSTOM_APPWIDGET) {
                        item = new LauncherAppWidgetInfo(c.getInt(10), null);
                    } else {
                        ShortcutInfo info = new ShortcutInfo();
                        try {
                            info.intent = Intent.parseUri(c.getString(2), 0);
                        } catch (Exception e) {
                            // A row whose intent URI does not parse is dropped before any of its
                            // other fields are read.
                            continue;
                        }
                        info.componentName = info.intent.getComponent();
                        item = info;
                    }
                    item.id = c.getLong(0);
                    item.title = c.getString(1);
                    item.container = c.getLong(3);
                    item.screenId = c.getLong(4);
                    item.cellX = c.getInt(5);
                    item.cellY = c.getInt(6);
                    item.spanX = c.getInt(7);
                    item.spanY = c.getInt(8);
                    item.itemType = type;
                    if (item instanceof FolderInfo) {
                        sBgFolders.put(item.id, (FolderInfo) item);
                    }
                    // A negative container marks a top-level item; any other value is a folder's
                    // row id. A child is attached only when that folder row came earlier in id
                    // order, and is dropped from the result otherwise. Widgets and folders that
                    // name a folder container are not attached either.
                    if (item.container < 0) {
                        items.add(item);
                    } else if (item instanceof ShortcutInfo && sBgFolders.containsKey(item.container)) {
                        sBgFolders.get(item.container).contents.add((ShortcutInfo) item);
                    }
                }
            }
        }
        return items;
    }

    // How many placed items (on a page, the dock or in a folder) point at each deep shortcut.
    public static HashMap<ShortcutKey, MutableInt> getPinnedShortcutCounts(Context context) {
        HashMap<ShortcutKey, MutableInt> counts = new HashMap<>();
        // The LIKE filter keeps rows whose intent URI text contains DEEP_SHORTCUT anywhere. The
        // key is package, this process's user and the shortcut_id extra, so two rows with the same
        // package and shortcut_id give one key with count 2.
        try (Cursor c = provider(context).getReadableDatabase().query(LauncherProvider.TABLE, new String[] {"intent"},
                "intent LIKE ?", new String[] {"%DEEP_SHORTCUT%"}, null, null, null)) {
            while (c.moveToNext()) {
                try {
                    Intent i = Intent.parseUri(c.getString(0), 0);
                    counts.computeIfAbsent(new ShortcutKey(i.getPackage(), UserHandleCompat.myUserHandle().getUser(),
                            i.getStringExtra("shortcut_id")), k -> new MutableInt(0)).value++;
                } catch (Exception e) {
                    // Not an intent: loadWorkspace skips such a row too.
                }
            }
        }
        return counts;
    }

    /**
     * Takes the next id from the provider and writes the given position into the item itself, so
     * the caller's object matches the stored row afterwards. The title is stored as text and the
     * intent in its URI form; appWidgetId is written only for widget items.
     */
    public static void addItemToDatabase(Context context, ItemInfo item, long container, long screenId, int cellX, int cellY) {
        LauncherProvider provider = provider(context);
        item.container = container;
        item.screenId = screenId;
        item.cellX = cellX;
        item.cellY = cellY;
        item.id = provider.getNextNewItemId();
        ContentValues v = cellValues(item);
        v.put("_id", item.id);
        v.put("itemType", item.itemType);
        v.put("title", item.title == null ? null : item.title.toString());
        v.put("intent", item.getIntent() == null ? null : item.getIntent().toUri(0));
        if (item instanceof LauncherAppWidgetInfo) {
            v.put("appWidgetId", ((LauncherAppWidgetInfo) item).appWidgetId);
        }
        provider.getWritableDatabase().insert(LauncherProvider.TABLE, null, v);
    }

    /**
     * Rewrites only the container, screen, cell and span columns of the row with the item's id;
     * title, intent and type stay as stored.
     */
    public static void updateItemInDatabase(Context context, ItemInfo item) {
        provider(context).getWritableDatabase().update(LauncherProvider.TABLE, cellValues(item), "_id=?", new String[] {String.valueOf(item.id)});
    }

    /**
     * Deletes by id alone; a folder's children are separate rows and remain unless deleted too, as
     * LauncherUtils.removeItem does.
     */
    public static void deleteItemFromDatabase(Context context, ItemInfo item) {
        provider(context).getWritableDatabase().delete(LauncherProvider.TABLE, "_id=?", new String[] {String.valueOf(item.id)});
    }

    private static LauncherProvider provider(Context context) {
        return LauncherAppState.getInstance(context).mProvider;
    }

    private static ContentValues cellValues(ItemInfo item) {
        ContentValues v = new ContentValues();
        v.put("container", item.container);
        v.put("screen", item.screenId);
        v.put("cellX", item.cellX);
        v.put("cellY", item.cellY);
        v.put("spanX", item.spanX);
        v.put("spanY", item.spanY);
        return v;
    }
}
