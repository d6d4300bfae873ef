/*
 * Copies the shared_prefs and databases folders between the app's data directory and a named
 * folder under the backup path, in either direction. Every entry point first resolves that folder
 * through backupDir, which rejects any name that does not resolve to a direct child of the backup
 * folder.
 */
package com.model.s.launcher.util;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

// The app's own backup of its preferences and databases.
public class BackupUtil {
    private static final String[] DIRS = {"shared_prefs", "databases"};

    public static void backupData(Activity activity, String name) throws IOException {
        File dest = backupDir(FileUtil.getBaseBackupPath() + "/" + name);
        // A name used before is backed up over.
        delete(dest);
        for (String dir : DIRS) copy(new File(activity.getApplicationInfo().dataDir, dir), new File(dest, dir));
    }

    public static void restoreData(Activity activity, String name) throws IOException {
        File src = backupDir(FileUtil.getBaseBackupPath() + "/" + name);
        // Copying only adds and overwrites; files in the data folders that the backup lacks stay
        // in place.
        for (String dir : DIRS) copy(new File(src, dir), new File(activity.getApplicationInfo().dataDir, dir));
        // Loaded preferences read their restored files again.
        String[] prefs = new File(src, DIRS[0]).list();
        // MODE_MULTI_PROCESS makes getSharedPreferences reload a file that changed on disk.
        if (prefs != null) for (String p : prefs) activity.getSharedPreferences(p.replace(".xml", ""), Context.MODE_MULTI_PROCESS);
    }

    public static void deleteDirectory(String path) {
        try {
            // A path outside the backup folder is silently ignored.
            delete(backupDir(path));
        } catch (IOException ignored) {
        }
    }

    // The folder at path; it must lie right inside the backup folder.
    private static File backupDir(String path) throws IOException {
        File dir = new File(path).getCanonicalFile();
        // Canonical paths resolve .. and links first. With base /x, the name a passes, while a/b
        // or ../a have a different parent and throw.
        if (!new File(FileUtil.getBaseBackupPath()).getCanonicalFile().equals(dir.getParentFile())) throw new IOException(path);
        return dir;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        // Children go first, because a directory must be empty before it can be deleted.
        if (children != null) for (File child : children) delete(child);
        file.delete();
    }

    private static void copy(File from, File to) throws IOException {
        // list() is non-null only for a directory, and a missing source is neither, so it copies
        // nothing.
        String[] names = from.list();
        if (names != null) {
            to.mkdirs();
            for (String n : names) copy(new File(from, n), new File(to, n));
        } else if (from.isFile()) {
            try (FileInputStream in = new FileInputStream(from); FileOutputStream out = new FileOutputStream(to)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
        }
    }
}
