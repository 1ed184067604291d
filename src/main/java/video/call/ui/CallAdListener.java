package video.call.ui;

import android.content.Intent;

import app.prefs.AppPrefs;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdListener;
import com.ixrino.call.random.video.chat.livetalk.InAppPurchaseActivity;
import com.ixrino.call.random.video.chat.livetalk.SetGenderActivity;

/**
 * AdMob listener for CallFragment's interstitial. It ends the call after the ad closes, or sets up
 * the Appodeal fallback when loading fails.
 */
public class CallAdListener extends AdListener {
    public final CallFragment fragment;

    public CallAdListener(CallFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs whenever the AdMob load fails, while the call goes on. The call is not ended here: the
     * disconnect button shows the Appodeal interstitial, or hangs up, when the user taps it.
     */
    public void onAdFailedToLoad(int errorCode) {
        Appodeal.initialize(fragment.getActivity(), "YOUR_APPODEAL_APP_KEY", Appodeal.INTERSTITIAL, true);
        Appodeal.setSegmentFilter("fb_ban", false);
        Appodeal.setInterstitialCallbacks(fragment.new CallAdCloseListener(fragment.getActivity()));
    }

    public void onAdLoaded() {
        super.onAdLoaded();
    }

    /**
     * After closing, purchased users go to SetGenderActivity and others go to
     * InAppPurchaseActivity.
     */
    public void onAdClosed() {
        super.onAdClosed();
        CallFragment.callControls.onHangUp();
        if (AppPrefs.isPurchased(fragment.getActivity())) {
            Intent intent = new Intent(fragment.getActivity(), SetGenderActivity.class);
            fragment.startActivity(intent);
        } else {
            Intent intent = new Intent(fragment.getActivity(), InAppPurchaseActivity.class);
            fragment.startActivity(intent);
        }
    }
}
