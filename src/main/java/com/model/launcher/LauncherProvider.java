/*
 * Opens launcher.db with one favorites table and hands out increasing row ids from a cached
 * maximum. loadDefaultFavoritesIfNecessary seeds the table once from the default_workspace XML,
 * resolving each app entry through the package manager and placing folder children by rank. close
 * clears the id cache, so a reopened or replaced file is read again.
 */
package com.model.launcher;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.model.s10.launcher.R;

import org.xmlpull.v1.XmlPullParser;

public class LauncherProvider extends SQLiteOpenHelper {
    static final String TABLE = "favorites";
    private final Context mContext;
    /**
     * Highest id handed out, or -1 while not yet read from the table.
     */
    private long mMaxId = -1;

    public LauncherProvider(Context context) {
        super(context, "launcher.db", null, 1);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY, title TEXT, intent TEXT, container INTEGER,"
                + " screen INTEGER, cellX INTEGER, cellY INTEGER, spanX INTEGER DEFAULT 1, spanY INTEGER DEFAULT 1,"
                + " itemType INTEGER, appWidgetId INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops every row and recreates an empty table.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    // Closed before a restore, whose database may hold other ids.
    @Override
    public synchronized void close() {
        super.close();
        mMaxId = -1;
    }

    /**
     * Reads MAX(_id) once, giving 0 for an empty table, then counts up in memory: with a largest
     * id of 7 the calls return 8, then 9 and so on. Synchronized so two callers never get the same
     * id.
     */
    public synchronized long getNextNewItemId() {
        if (mMaxId < 0) {
            mMaxId = DatabaseUtils.longForQuery(getReadableDatabase(), "SELECT IFNULL(MAX(_id), 0) FROM " + TABLE, null);
        }
        return ++mMaxId;
    }

    // A folder's children go into it by rank; apps not installed are skipped.
    public synchronized void loadDefaultFavoritesIfNecessary() {
        SharedPreferences sp = mContext.getSharedPreferences("launcher_state", 0);
        if (sp.getBoolean("default_workspace_loaded", false)) {
            return;
        }
        // The flag is committed before the table check and the XML load, so a load that fails
        // partway is not retried.
        sp.edit().putBoolean("default_workspace_loaded", true).commit();
        SQLiteDatabase db = getWritableDatabase();
        // Only an empty table is seeded.
        if (DatabaseUtils.queryNumEntries(db, TABLE) > 0) {
            return;
        }
        try (XmlResourceParser p = mContext.getResources().getXml(R.xml.default_workspace)) {
            long folderId = -1;
            int rank = 0;
            for (int t = p.next(); t != XmlPullParser.END_DOCUMENT; t = p.next()) {
                // Depth 1 is the root element; only start tags below it become rows.
                if (t != XmlPullParser.START_TAG || p.getDepth() == 1) {
                    continue;
                }
                // Depth 2 elements sit on a page or in the dock. Deeper ones are children of the
                // last folder seen, whose id becomes their container and whose running rank
                // becomes their cellX, so the third child gets cellX 2.
                boolean inFolder = p.getDepth() > 2;
                ContentValues v = new ContentValues();
                // The id and rank are taken before the app is resolved, so a skipped app leaves a
                // gap in both.
                v.put("_id", getNextNewItemId());
                v.put("container", inFolder ? folderId : num(p, "container", ItemInfo.CONTAINER_DESKTOP));
                v.put("screen", num(p, "screen", 0));
                v.put("cellX", inFolder ? rank++ : num(p, "x", 0));
                v.put("cellY", num(p, "y", 0));
                if ("folder".equals(p.getName())) {
                    v.put("title", p.getAttributeValue(null, "title"));
                    v.put("itemType", ItemInfo.ITEM_TYPE_FOLDER);
                    // The folder row gets a smaller id than its children, which lets loadWorkspace
                    // meet it first.
                    folderId = v.getAsLong("_id");
                    rank = 0;
                } else {
                    ResolveInfo ri = find(p.getAttributeValue(null, "packageName"), p.getAttributeValue(null, "className"));
                    if (ri == null) {
                        continue;
                    }
                    v.put("title", String.valueOf(ri.loadLabel(mContext.getPackageManager())));
                    v.put("intent", Intent.makeMainActivity(new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED).toUri(0));
                    v.put("itemType", ItemInfo.ITEM_TYPE_APPLICATION);
                }
                db.insert(TABLE, null, v);
            }
        } catch (Exception e) {
            // A bad number attribute or an XML error ends the load here, keeping the rows already
            // inserted.
            Log.e("LauncherProvider", "default workspace not loaded", e);
        }
    }

    // The named class when the package has it, else its first launcher activity.
    private ResolveInfo find(String packageName, String className) {
        ResolveInfo found = null;
        for (ResolveInfo ri : AllAppsList.findActivitiesForPackage(mContext, packageName)) {
            // The first activity is the fallback; any activity named className replaces it, so
            // with several matches the last one wins.
            if (found == null || ri.activityInfo.name.equals(className)) {
                found = ri;
            }
        }
        return found;
    }

    private static long num(XmlResourceParser p, String name, long def) {
        String s = p.getAttributeValue(null, name);
        return s == null ? def : Long.parseLong(s);
    }
}
