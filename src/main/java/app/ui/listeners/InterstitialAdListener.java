/*
 * AdMob interstitial listener for SetGenderActivity. A loaded ad reveals the activity's start-call
 * button, and closing the ad opens DataMakingActivity. A failed load switches to an Appodeal
 * interstitial, or to DataMakingActivity when none is ready.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdListener;
import com.ixrino.call.random.video.chat.livetalk.DataMakingActivity;
import com.ixrino.call.random.video.chat.livetalk.SetGenderActivity;

public class InterstitialAdListener extends AdListener{

    public final SetGenderActivity activity;

    public InterstitialAdListener(SetGenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // Navigation waits until the ad is closed, so the user sees the whole ad before moving on.
        activity.startActivity(new Intent(activity.getApplicationContext(), DataMakingActivity.class));
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // Fall back to an Appodeal interstitial when the AdMob one fails
        Appodeal.initialize(activity, "YOUR_APPODEAL_APP_KEY", Appodeal.INTERSTITIAL, true);
        Appodeal.setSegmentFilter("fb_ban", true);
        // The activity's InterstitialReopenListener is registered for Appodeal interstitial events
        // before any Appodeal ad is shown.
        Appodeal.setInterstitialCallbacks(activity.new InterstitialReopenListener(activity));
        if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
            Appodeal.show(activity, Appodeal.INTERSTITIAL);
        } else {
            // When no fallback ad is ready, the user moves on to DataMakingActivity at once
            // instead of waiting on an ad.
            activity.startActivity(new Intent(activity.getApplicationContext(), DataMakingActivity.class));
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The button is made visible only from this callback, so its visibility follows a
        // completed AdMob load.
        activity.startCallButton.setVisibility(View.VISIBLE);
    }
}
