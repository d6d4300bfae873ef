/*
 * Collects font files on a daemon thread by walking the system fonts folder and a Fonts folder on
 * external storage, recursing into subfolders. Results go into a synchronized list that callers
 * can read while the scan runs. StopScaning makes the walk return at the next file checked.
 */
package com.model.s.launcher.data;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserFonts {
    public final List<File> fonts = Collections.synchronizedList(new ArrayList<>());
    private final File[] mDirs;
    private volatile boolean mStop;
    private volatile Thread mWorker;

    public UserFonts(Context context) {
        mDirs = new File[]{new File("/system/fonts"), new File(Environment.getExternalStorageDirectory(), "Fonts")};
    }

    public void startScan() {
        mStop = false;
        mWorker = new Thread(() -> {
            for (File dir : mDirs) scan(dir);
        });
        mWorker.setDaemon(true);
        mWorker.start();
    }

    private void scan(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (mStop) return;
            // Names must end in .ttf or .otf in any case, with at least one character before the
            // dot, so Sans.TTF matches and a bare .ttf does not.
            if (f.isDirectory()) scan(f);
            else if (f.getName().matches("(?i).+\\.[ot]tf")) fonts.add(f);
        }
    }

    public void StopScaning() {
        mStop = true;
    }

    public boolean isScanning() {
        return mWorker != null && mWorker.isAlive();
    }
}
