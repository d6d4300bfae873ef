package com.model.s.launcher.util;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class FileUtil {
    public static ArrayList<String> readAssetsRankPkgFile(Context context) {
        ArrayList<String> packages = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("common_apps_rank.txt"), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (!line.trim().isEmpty()) {
                    packages.add(line.trim());
                }
            }
        } catch (IOException e) {
            packages.clear();
        }
        return packages;
    }

    public static String getBaseBackupPath() {
        return Environment.getExternalStorageDirectory().getPath() + "/LauncherBackup";
    }
}
