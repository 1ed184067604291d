/*
 * Shows a full-screen splash while AdMob and Appodeal ads load, then moves on to StartActivity by
 * whichever path finishes first. An AdMob interstitial that loads is shown after eight seconds and
 * its close leads on. If AdMob fails, a loaded Appodeal interstitial is shown instead and its
 * close leads on; if none is loaded the splash leaves at once. A purchase recorded in AppPrefs
 * skips the timed AdMob ad, and each path ends with finish, which the timer checks so it does not
 * start StartActivity a second time.
 */
package com.ixrino.call.random.video.chat.livetalk.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.multidex.MultiDex;

import app.ui.listeners.ads.EmptyNativeCallbacks;
import app.ui.listeners.ads.EmptyRewardedVideoCallbacks;

import app.prefs.AppPrefs;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.ixrino.call.random.video.chat.livetalk.R;
import com.ixrino.call.random.video.chat.livetalk.StartActivity;

public class SecretSplashActivity extends AppCompatActivity {
    /**
     * Created and asked to load in onCreate; the delayed runnable shows it only if isLoaded is
     * true by then.
     */
    public InterstitialAd interstitialAd;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_splash);
        MultiDex.install(getBaseContext());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Appodeal.setTesting(false);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.admob_fullscreen));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        // Purchased and unpurchased users get the interstitial set up with a different final flag,
        // and only unpurchased users get the "fb_ban" segment filter.
        if (AppPrefs.isPurchased(getApplicationContext())) {
            Appodeal.initialize(this, "YOUR_APPODEAL_APP_KEY", Appodeal.INTERSTITIAL, false);
        } else {
            Appodeal.initialize(this, "YOUR_APPODEAL_APP_KEY", Appodeal.INTERSTITIAL, true);
            Appodeal.setSegmentFilter("fb_ban", true);
        }
        // Only the close event of this listener does anything: it moves on to StartActivity.
        Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(this));
        Appodeal.initialize(this, "YOUR_APPODEAL_APP_KEY", Appodeal.NATIVE, false);
        Appodeal.setNativeCallbacks(new EmptyNativeCallbacks(this));
        Appodeal.initialize(this, "YOUR_APPODEAL_APP_KEY", Appodeal.REWARDED_VIDEO, false);
        Appodeal.setRewardedVideoCallbacks(new EmptyRewardedVideoCallbacks(this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        this.interstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
            }

            // Falls back to Appodeal only if its interstitial is already loaded at this moment;
            // otherwise the splash ends now rather than waiting for the timer.
            public void onAdFailedToLoad(int i) {
                if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
                    Appodeal.show(SecretSplashActivity.this, Appodeal.INTERSTITIAL);
                    return;
                }
                SecretSplashActivity.this.startActivity(new Intent(SecretSplashActivity.this, StartActivity.class));
                SecretSplashActivity.this.finish();
            }

            // Fires after the AdMob interstitial shown by the timer is dismissed.
            public void onAdClosed() {
                SecretSplashActivity.this.startActivity(new Intent(SecretSplashActivity.this, StartActivity.class));
                SecretSplashActivity.this.finish();
            }
        });
        // After 8 seconds, shows the AdMob interstitial if it has loaded; otherwise, or when the user
        // has purchased, goes straight on. Does nothing once another path has finished the splash.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (SecretSplashActivity.this.isFinishing()) {
                    return;
                }
                if (AppPrefs.isPurchased(SecretSplashActivity.this.getApplicationContext())) {
                    SecretSplashActivity.this.startActivity(new Intent(SecretSplashActivity.this, StartActivity.class));
                    SecretSplashActivity.this.finish();
                } else if (SecretSplashActivity.this.interstitialAd == null || !SecretSplashActivity.this.interstitialAd.isLoaded()) {
                    SecretSplashActivity.this.startActivity(new Intent(SecretSplashActivity.this, StartActivity.class));
                    SecretSplashActivity.this.finish();
                } else {
                    SecretSplashActivity.this.interstitialAd.show();
                }
            }
        }, 8000);
    }

    public class AppodealInterstitialListener implements InterstitialCallbacks {
        public AppodealInterstitialListener(Activity activity) {
        }

        public void onInterstitialLoaded(boolean b) {
        }

        public void onInterstitialFailedToLoad() {
        }

        public void onInterstitialShown() {
        }

        public void onInterstitialShowFailed() {
        }

        public void onInterstitialClicked() {
        }

        public void onInterstitialClosed() {
            SecretSplashActivity.this.startActivity(new Intent(SecretSplashActivity.this, StartActivity.class));
            SecretSplashActivity.this.finish();
        }

        public void onInterstitialExpired() {
        }
    }
}
