/*
 * Shows gender images, gender buttons and a name field, with ads around them. onCreate starts the
 * Google Mobile Ads SDK and posts a banner load unless AppPrefs records a purchase. It also
 * prepares and loads an interstitial, hands clicks to listener classes and scales views against a
 * 1080 by 1920 reference. The ad configuration task starts only when the network is available. The
 * banner is paused, resumed and destroyed along with the activity, and a failed banner load falls
 * back to Appodeal native ads.
 */
package com.ixrino.call.random.video.chat.livetalk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.interstitial.InterstitialAdsFetcher;
import app.prefs.AppPrefs;
import app.ui.listeners.InterstitialAdListener;
import app.ui.listeners.NameSubmitListener;
import app.ui.listeners.RingSelectFirstListener;
import app.ui.listeners.RingSelectSecondListener;
import app.ui.listeners.SetGenderBackListener;
import app.ui.listeners.ads.NativeAdViewBuilder;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.appodeal.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class SetGenderActivity extends AppCompatActivity {
    public Context context;
    public AdView bannerAd;
    public FrameLayout adContainer;
    public ImageView maleImage, femaleImage;
    public EditText nameEdit;
    public ImageView startCallButton;
    public LinearLayout topBar;
    public ImageView maleButton, femaleButton, backButton;
    public List<NativeAd> nativeAds = new ArrayList();
    public com.google.android.gms.ads.InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.livevcall_activity_set_gender);
        context = this;

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        adContainer = (FrameLayout) this.findViewById(R.id.ad_view_container);
        // Posting to adContainer delays the banner until the container has been laid out, so
        // loadBannerAd can read its real width. Users with a stored purchase get no banner.
        if (!AppPrefs.isPurchased(getApplicationContext())) {
            adContainer.post(new Runnable() {
                @Override
                public void run() {
                    loadBannerFor(SetGenderActivity.this);
                }
            });
        }

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_fullscreen));
        interstitialAd.setAdListener(new InterstitialAdListener(this));

        maleImage = (ImageView) findViewById(R.id.male_img);
        femaleImage = (ImageView) findViewById(R.id.female_img);
        nameEdit = (EditText) findViewById(R.id.edit_name);
        startCallButton = (ImageView) findViewById(R.id.start_call);
        topBar = (LinearLayout) findViewById(R.id.top_bar);
        maleButton = (ImageView) findViewById(R.id.male);
        femaleButton = (ImageView) findViewById(R.id.female);
        backButton = (ImageView) findViewById(R.id.back);


        maleImage.setOnClickListener(new RingSelectFirstListener(this));
        femaleImage.setOnClickListener(new RingSelectSecondListener(this));
        startCallButton.setOnClickListener(new NameSubmitListener(this));
        backButton.setOnClickListener(new SetGenderBackListener(this));

        // Avoids sending a second request while one is loading or already loaded.
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }

        startCallButton.setVisibility(View.INVISIBLE);

        int deviceWidth = getResources().getDisplayMetrics().widthPixels;
        int deviceHeight = getResources().getDisplayMetrics().heightPixels;

        int margin = 45;

        // Sizes scale from a 1080 by 1920 reference: widths use deviceWidth/1080 and heights use
        // deviceHeight/1920. Multiplying before dividing keeps integer precision. For example, on
        // a 720-pixel-wide screen, size is 45 * 720 / 1080 = 30 pixels.
        int size = ((margin * deviceWidth) / 1080);

        // Both gender images share one LayoutParams object, so they get the same square size.
        LinearLayout.LayoutParams maleFemale = new LinearLayout.LayoutParams(size, size);
        maleImage.setLayoutParams(maleFemale);
        femaleImage.setLayoutParams(maleFemale);


        LinearLayout.LayoutParams tope = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (160 * deviceHeight) / 1920);
        topBar.setLayoutParams(tope);



        LinearLayout.LayoutParams backP = new LinearLayout.LayoutParams(((90 * deviceWidth) / 1080), ((90 * deviceWidth) / 1080));
        backButton.setLayoutParams(backP);

        // The male and female buttons share a width of 252/1080 of the screen. Their heights
        // differ: 513/1920 for male and 295/1920 for female.
        LinearLayout.LayoutParams MFP = new LinearLayout.LayoutParams(((252 * deviceWidth) / 1080), ((513 * deviceHeight) / 1920));
        maleButton.setLayoutParams(MFP);

        LinearLayout.LayoutParams MFP2 = new LinearLayout.LayoutParams(((252 * deviceWidth) / 1080), ((295 * deviceHeight) / 1920));
        femaleButton.setLayoutParams(MFP2);

        LinearLayout.LayoutParams nameP = new LinearLayout.LayoutParams(((981 * deviceWidth) / 1080), ((140 * deviceHeight) / 1920));
        nameP.gravity = Gravity.CENTER;
        // For example, on a 1920-pixel-tall screen the name field is 140 pixels high with a
        // 100-pixel top margin.
        nameP.setMargins(0, ((100 * deviceHeight) / 1920), 0, 0);
        nameEdit.setLayoutParams(nameP);

        LinearLayout.LayoutParams callP = new LinearLayout.LayoutParams(((500 * deviceWidth) / 1080), ((120 * deviceHeight) / 1920));

        startCallButton.setLayoutParams(callP);

        // With no network only a toast is shown, and the ad configuration task is not started.
        if(!(InterstitialAdsFetcher.isNetworkAvailable(getApplicationContext()))){
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
        else{
            new InterstitialAdsFetcher.FetchAdsConfigTask(this).execute();
        }

    }

    @Override
    public void onDestroy() {
        // bannerAd is null when a purchase was stored or the banner has not been created yet, so
        // each lifecycle method checks it.
        if (this.bannerAd != null) {
            this.bannerAd.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onPause() {
        if (this.bannerAd != null) {
            this.bannerAd.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Also checks the purchased flag, so a banner created before a purchase is not resumed.
        if (!AppPrefs.isPurchased(getApplicationContext()) && this.bannerAd != null) {
            this.bannerAd.resume();
        }
    }

    /**
     * Replaces anything already in adContainer with a new banner. It needs the container laid out
     * to get its width, which is why onCreate posts the call.
     */
    public final void loadBannerAd() {
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.admob_adpative_banner));
        adContainer.removeAllViews();
        adContainer.addView(bannerAd);

        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // The container width is converted from pixels to density-independent units because the
        // adaptive size is built from that width. For example, a 1080-pixel container at density
        // 3.0 gives an adWidth of 360.
        float adWidthPixels = adContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);

        bannerAd.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        bannerAd.loadAd(adRequest);
        // Only a load failure is handled. The other callbacks do nothing.
        bannerAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                // Fall back to Appodeal native ads when the banner fails
                nativeAds = Appodeal.getNativeAds(1);
                LinearLayout adsLayout = (LinearLayout) findViewById(R.id.nativeAdsListView);
                NativeAdViewBuilder adapter = new NativeAdViewBuilder(adsLayout, 0);
                for (NativeAd nativeAd : nativeAds) {
                    adapter.ads.add(nativeAd);
                }
                adsLayout.setTag(adapter);
                adapter.renderAds();
            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClicked() {

            }
        });
    }

    /**
     * Closing the interstitial starts a new SetGenderActivity on top of this one. Every other
     * callback does nothing.
     */
    public class InterstitialReopenListener implements InterstitialCallbacks {

        public void onInterstitialFailedToLoad() {
        }

        public void onInterstitialShowFailed() {
        }

        public void onInterstitialShown() {
        }

        public void onInterstitialClicked() {
        }

        public void onInterstitialLoaded(boolean isPrecache) {
        }

        public InterstitialReopenListener(Activity activity) {
        }

        public void onInterstitialClosed() {
            SetGenderActivity.this.startActivity(new Intent(SetGenderActivity.this.getApplicationContext(), SetGenderActivity.class));
        }

        public void onInterstitialExpired() {
        }
    }


    /**
     * Static bridge that lets the Runnable posted in onCreate call loadBannerAd on the given
     * activity.
     */
    public static void loadBannerFor(SetGenderActivity activity) {
        activity.loadBannerAd();
    }


}
