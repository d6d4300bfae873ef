/*
 * Reads a ranked list of package names from assets and gives the location of the backup folder.
 */
package com.model.s.launcher.util;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class FileUtil {
    public static ArrayList<String> readAssetsRankPkgFile(Context context) {
        ArrayList<String> packages = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("common_apps_rank.txt")))) {
            reader.lines().map(String::trim).filter(line -> !line.isEmpty()).forEach(packages::add);
        } catch (Exception e) {
            // Any failure returns an empty list, even if some lines were already read.
            packages.clear();
        }
        return packages;
    }

    public static String getBaseBackupPath() {
        // The folder lies at the root of external storage, not in app-private storage.
        return Environment.getExternalStorageDirectory().getPath() + "/LauncherBackup";
    }
}
