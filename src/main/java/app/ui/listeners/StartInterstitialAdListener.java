package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdListener;
import com.ixrino.call.random.video.chat.livetalk.SetGenderActivity;
import com.ixrino.call.random.video.chat.livetalk.StartActivity;

public class StartInterstitialAdListener extends AdListener {

    public final StartActivity activity;

    public StartInterstitialAdListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // After a shown AdMob ad, navigation to SetGenderActivity happens here, not in
        // StartButtonListener.
        activity.startActivity(new Intent(activity.context, SetGenderActivity.class));
    }

    /**
     * Appodeal is set up only after AdMob fails, so this fallback is never tried while AdMob
     * works. A failed load acts on no screen: StartButtonListener shows the fallback on a tap.
     */
    @Override
    public void onAdFailedToLoad(int i) {
        // Fall back to an Appodeal interstitial when the AdMob one fails
        Appodeal.initialize(activity, "YOUR_APPODEAL_APP_KEY", Appodeal.INTERSTITIAL, true);
        Appodeal.setSegmentFilter("fb_ban", true);
        Appodeal.setInterstitialCallbacks(activity.new StartInterstitialCallbacks(activity));
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.adReadyView.setVisibility(View.VISIBLE);
    }
}
