/*
 * Handles the name form's submit. A blank name gets a toast and stops there. A purchased user goes
 * straight to DataMakingActivity. Anyone else sees the loaded interstitial, or moves on directly
 * when there is none.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.prefs.AppPrefs;

import com.ixrino.call.random.video.chat.livetalk.DataMakingActivity;
import com.ixrino.call.random.video.chat.livetalk.SetGenderActivity;

public class NameSubmitListener implements View.OnClickListener{

    public final SetGenderActivity activity;

    public NameSubmitListener(SetGenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // trim() makes a name of only spaces count as empty; for example "   " becomes "" and is
        // rejected.
        if (TextUtils.isEmpty(activity.nameEdit.getText().toString().trim())) {
            Toast.makeText(activity.context, "Please Enter Name", Toast.LENGTH_SHORT).show();
            return;
        }
        // When the user has purchased, go straight to DataMakingActivity and never show the
        // interstitial.
        if (AppPrefs.isPurchased(activity.getApplicationContext())) {
            activity.startActivity(new Intent(activity.getApplicationContext(), DataMakingActivity.class));
            return;
        }
        if (activity.interstitialAd != null && activity.interstitialAd.isLoaded()) {
            // No activity is started on this path, so leaving the screen depends on the ad's own
            // callbacks.
            activity.interstitialAd.show();
        } else {
            // A null or not yet loaded ad never blocks the user from continuing.
            activity.startActivity(new Intent(activity.getApplicationContext(), DataMakingActivity.class));
        }
    }
}
