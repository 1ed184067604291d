/* Stand-in for Appodeal's NativeAdViewAppWall template: an empty NativeAdView bound to the ad; no ad server here. */
package com.appodeal.ads.native_ad.views;

import android.content.Context;

import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NativeAdView;

public class NativeAdViewAppWall extends NativeAdView {
    public NativeAdViewAppWall(Context context, NativeAd nativeAd, String placement) {
        super(context);
        registerView(nativeAd, placement);
    }
}
