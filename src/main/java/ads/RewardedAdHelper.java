package ads;

// The ad network is not rebuilt: only the callback interface the app's runnables call.
public final class RewardedAdHelper {
    public interface RewardListener {
        void onAdClose();

        void onAdReward();
    }
}
