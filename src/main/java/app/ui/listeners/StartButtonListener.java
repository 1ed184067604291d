package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.prefs.AppPrefs;

import com.appodeal.ads.Appodeal;
import com.ixrino.call.random.video.chat.livetalk.SetGenderActivity;
import com.ixrino.call.random.video.chat.livetalk.StartActivity;

public class StartButtonListener implements View.OnClickListener{

    public final StartActivity activity;

    public StartButtonListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // When the user has purchased, open SetGenderActivity directly and skip the interstitial.
        if (AppPrefs.isPurchased(activity.getApplicationContext())) {
            activity.startActivity(new Intent(activity.context, SetGenderActivity.class));
            return;
        }
        // With a loaded ad, navigation waits for onAdClosed in the ad listener, or for the Appodeal
        // fallback's close; with neither loaded, continue now so the user is never stuck.
        if (activity.interstitialAd != null && activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
            Appodeal.setInterstitialCallbacks(activity.new StartInterstitialCallbacks(activity));
            Appodeal.show(activity, Appodeal.INTERSTITIAL);
        } else {
            activity.startActivity(new Intent(activity.context, SetGenderActivity.class));
        }
    }
}
