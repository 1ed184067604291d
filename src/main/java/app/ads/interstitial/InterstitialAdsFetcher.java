package app.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import app.prefs.AppPrefs;
import app.ui.listeners.ads.EmptyNativeCallbacks;

import com.appodeal.ads.Appodeal;

/**
 * Network check and Appodeal set-up for a screen's interstitial and native ads.
 */
public class InterstitialAdsFetcher {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Reads the purchased state off the UI thread; a user who has not purchased gets Appodeal set
     * up, so the screen's Appodeal fallbacks have an SDK to ask.
     */
    public static class FetchAdsConfigTask extends AsyncTask<Void, Void, Boolean> {
        public final Activity activity;

        public FetchAdsConfigTask(Activity activity) {
            this.activity = activity;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            return AppPrefs.isPurchased(activity.getApplicationContext());
        }

        @Override
        protected void onPostExecute(Boolean purchased) {
            if (purchased) {
                return;
            }
            Appodeal.initialize(activity, "YOUR_APPODEAL_APP_KEY", Appodeal.INTERSTITIAL, true);
            Appodeal.setSegmentFilter("fb_ban", true);
            Appodeal.initialize(activity, "YOUR_APPODEAL_APP_KEY", Appodeal.NATIVE, false);
            Appodeal.setNativeCallbacks(new EmptyNativeCallbacks(activity));
        }
    }
}
