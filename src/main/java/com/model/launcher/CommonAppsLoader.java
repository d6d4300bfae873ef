/*
 * Turns a ranked list of package names into launchable components and stores them in the shared
 * common-apps list, or, for type 0, passes an ad-close event on. The package list is read from an
 * asset by FileUtil, and twelve fixed names are used when that list is empty. Each name is looked
 * up through AllAppsList, and the first activity found becomes that package's entry. At the end,
 * LauncherModel.sCommonAppsCN is replaced as a whole with the collected components, in list order.
 */
package com.model.launcher;

import android.content.ComponentName;
import android.content.pm.ResolveInfo;

import com.model.s.launcher.util.FileUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CommonAppsLoader implements Runnable{
    public final int type;

    public final Object target;

    @Override
    public final void run(){
        switch (type) {
            // Type 0 treats target as a reward listener; a null target casts without error and is
            // then skipped by the null check.
            case 0: {
                ads.RewardedAdHelper.RewardListener listener = (ads.RewardedAdHelper.RewardListener) target;
                if (listener != null) {
                    listener.onAdClose();
                }
                break;
            }
            // Every other type, including the 6 passed by LauncherInitTask, needs target to be a
            // Launcher.
            default: {
                Launcher launcher = (Launcher) this.target;
                ArrayList<String> packageNames = FileUtil.readAssetsRankPkgFile(launcher);
                // Fall back to a built-in list when the ranking asset is empty
                if (packageNames.size() == 0) {
                    packageNames.add("com.facebook.katana");
                    packageNames.add("com.twitter.android");
                    packageNames.add("com.whatsapp");
                    packageNames.add("com.tencent.mm");
                    packageNames.add("com.tencent.mobileqq");
                    packageNames.add("jp.naver.line.android");
                    packageNames.add("com.skype.rover");
                    packageNames.add("com.kakao.talk");
                    packageNames.add("com.instagram.android");
                    packageNames.add("com.android.vending");
                    packageNames.add("com.google.android.gm");
                    packageNames.add("com.evernote");
                }

                ArrayList<ComponentName> components = new ArrayList<>();
                Iterator<String> iterator = packageNames.iterator();

                while (iterator.hasNext()) {
                    String packageName = iterator.next();
                    try {
                        List<ResolveInfo> activities = AllAppsList.findActivitiesForPackage(launcher, packageName);
                        // Only the first matching activity is kept, and a package with none is
                        // left out; a package name listed twice adds two entries.
                        if (activities.size() > 0) {
                            ComponentName component = new ComponentName(
                                    activities.get(0).activityInfo.packageName, activities.get(0).activityInfo.name);
                            components.add(component);
                        }
                    } catch (Exception e) {
                        // skip packages that cannot be resolved
                    }
                }

                ArrayList commonApps = LauncherModel.sCommonAppsCN;
                // Clearing and refilling happen inside one block locked on the list, so code that
                // locks the same list never sees it half rebuilt.
                synchronized (commonApps) {
                    commonApps.clear();
                    commonApps.addAll(components);
                }
            }
        }

    }

    public CommonAppsLoader(Object target,int type) {
        this.type = type;
        this.target = target;
    }
}
