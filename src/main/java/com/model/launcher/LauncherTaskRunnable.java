/*
 * Runnable that either opens the launcher settings screen or passes a reward event to a
 * rewarded-ad listener, depending on type.
 */
package com.model.launcher;

/**
 * Type 0 expects a Launcher and opens settings. Any other type treats object as a reward
 * listener.
 */
public final class LauncherTaskRunnable implements Runnable{
    public final int type;

    public final Object object;

    @Override
    public final void run(){
        switch (type) {
            case 0: {
                Launcher launcher = (Launcher) object;
                LauncherSetting.startLauncherSetting(launcher);
                break;
            }
            default: {
                ads.RewardedAdHelper.RewardListener listener = (ads.RewardedAdHelper.RewardListener) object;
                // A null object casts without error, so this check is what keeps a missing
                // listener from failing here.
                if (listener != null) {
                    listener.onAdReward();
                }
            }
        }
    }

    public LauncherTaskRunnable(Object object, int type) {
        this.type = type;
        this.object = object;
    }
}
