package com.model.s.launcher.data;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class UserFonts {
    public final List<File> fonts = Collections.synchronizedList(new ArrayList<>());
    private final File[] mDirs;
    private volatile boolean mStop;
    private volatile Thread mWorker;

    public UserFonts(Context context) {
        mDirs = new File[]{new File("/system/fonts"), new File(Environment.getExternalStorageDirectory(), "Fonts")};
    }

    public void startScan() {
        if (isScanning()) return;
        mStop = false;
        fonts.clear();
        Thread worker = new Thread(() -> {
            for (File dir : mDirs) scan(dir);
        }, "UserFonts");
        worker.setDaemon(true);
        mWorker = worker;
        worker.start();
    }

    private void scan(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (mStop) return;
            String name = f.getName().toLowerCase(Locale.ROOT);
            if (f.isDirectory()) scan(f);
            else if (name.endsWith(".ttf") || name.endsWith(".otf")) fonts.add(f);
        }
    }

    public void StopScaning() {
        mStop = true;
    }

    public boolean isScanning() {
        Thread worker = mWorker;
        return worker != null && worker.isAlive();
    }
}
