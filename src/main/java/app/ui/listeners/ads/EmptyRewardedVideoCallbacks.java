/*
 * Appodeal rewarded-video callbacks that do nothing for any event, from loading through showing,
 * clicking, closing and expiry.
 */
package app.ui.listeners.ads;

import android.app.Activity;

import com.appodeal.ads.RewardedVideoCallbacks;

public class EmptyRewardedVideoCallbacks implements RewardedVideoCallbacks {
    public EmptyRewardedVideoCallbacks(Activity activity) {
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    /**
     * The reward amount and name passed here are dropped, so finishing a video grants nothing
     * through this class.
     */
    @Override
    public void onRewardedVideoFinished(double v, String s) {

    }

    @Override
    public void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
