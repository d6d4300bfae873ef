package com.android.billingclient.api;

import android.app.Activity;

import com.model.s.launcher.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// The app's own backup of its preferences and databases (not billing code).
public class e0_2 {
    private static final String[] DIRS = {"shared_prefs", "databases"};

    public static void backupData(Activity activity, String name) throws IOException {
        File dest = backupDir(name);
        if (dest.exists()) throw new IOException("backup exists: " + name);
        File data = new File(activity.getApplicationInfo().dataDir);
        for (String dir : DIRS) copy(new File(data, dir), new File(dest, dir));
    }

    public static void restoreData(Activity activity, String name) throws IOException {
        File src = backupDir(name);
        if (!src.isDirectory()) throw new IOException("no backup: " + name);
        File data = new File(activity.getApplicationInfo().dataDir);
        for (String dir : DIRS) copy(new File(src, dir), new File(data, dir));
    }

    // Deletes only inside the backup folder, whatever path a caller builds.
    public static void deleteDirectory(String path) {
        try {
            String base = new File(FileUtil.getBaseBackupPath()).getCanonicalPath() + File.separator;
            File target = new File(path).getCanonicalFile();
            if (target.getPath().startsWith(base)) delete(target);
        } catch (IOException ignored) {
        }
    }

    private static File backupDir(String name) throws IOException {
        File base = new File(FileUtil.getBaseBackupPath()).getCanonicalFile();
        File dir = new File(base, name).getCanonicalFile();
        if (!base.equals(dir.getParentFile())) throw new IOException("bad backup name: " + name);
        return dir;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        file.delete();
    }

    private static void copy(File from, File to) throws IOException {
        if (from.isDirectory()) {
            if (!to.isDirectory() && !to.mkdirs()) throw new IOException("cannot create " + to);
            String[] names = from.list();
            if (names != null) for (String n : names) copy(new File(from, n), new File(to, n));
        } else if (from.isFile()) {
            try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
        }
    }
}
