package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.prefs.AppPrefs;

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
        // With a loaded ad, navigation waits for onAdClosed in the ad listener; otherwise continue
        // now.
        if (activity.interstitialAd != null && activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            activity.startActivity(new Intent(activity.context, SetGenderActivity.class));
        }
    }
}
