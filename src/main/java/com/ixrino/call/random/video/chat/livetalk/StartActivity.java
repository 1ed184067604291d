/*
 * Runs the start screen. It starts the Google Mobile Ads SDK and loads one AdMob interstitial,
 * whose listener receives this activity. It wires the start, privacy policy and rate app buttons
 * to listeners that each get this activity. The public fields are set in onCreate before those
 * listeners are attached. StartInterstitialCallbacks covers the Appodeal interstitial events.
 */
package com.ixrino.call.random.video.chat.livetalk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.PrivacyPolicyListener;
import app.ui.listeners.RateAppListener;
import app.ui.listeners.StartButtonListener;
import app.ui.listeners.StartInterstitialAdListener;

import com.appodeal.ads.InterstitialCallbacks;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The start screen: start (through the interstitial when one is loaded), privacy policy and rate
 * app.
 */
public class StartActivity extends AppCompatActivity {
    /**
     * Set to this activity in onCreate; the inner callbacks build their intent from it.
     */
    public Context context;
    public InterstitialAd interstitialAd;
    public View adReadyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_start);
        context = this;

        // The completion listener is empty, so the load below does not wait for the SDK to report
        // it is ready.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Hidden in the layout until StartInterstitialAdListener.onAdLoaded shows it.
        adReadyView = findViewById(R.id.ad_ready);

        interstitialAd = new InterstitialAd(this);
        // The ad unit id comes from the admob_fullscreen string resource.
        interstitialAd.setAdUnitId(getString(R.string.admob_fullscreen));
        interstitialAd.setAdListener(new StartInterstitialAdListener(this));
        // Loading begins at once, and its outcome goes to StartInterstitialAdListener.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        findViewById(R.id.start).setOnClickListener(new StartButtonListener(this));
        findViewById(R.id.privacy_policy).setOnClickListener(new PrivacyPolicyListener(this));
        findViewById(R.id.rate_app).setOnClickListener(new RateAppListener(this));
    }

    /**
     * Appodeal interstitial callbacks; only closing the ad acts, opening SetGenderActivity.
     */
    public class StartInterstitialCallbacks implements InterstitialCallbacks {
        /**
         * As an inner class it uses StartActivity's own context field, so the activity argument
         * plays no part.
         */
        public StartInterstitialCallbacks(Activity activity) {
        }

        public void onInterstitialLoaded(boolean isPrecache) {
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
            // The start screen is not finished here, so it stays beneath SetGenderActivity in the
            // back stack.
            startActivity(new Intent(context, SetGenderActivity.class));
        }

        public void onInterstitialExpired() {
        }
    }
}
