/* Stand-in for Appodeal: keeps the callbacks in static fields, never calls them; no ad server here, nothing loads or shows. */
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int REWARDED_VIDEO = 128;
    public static final int NATIVE = 512;

    public static InterstitialCallbacks interstitialCallbacks;
    public static NativeCallbacks nativeCallbacks;
    public static RewardedVideoCallbacks rewardedVideoCallbacks;

    public static void setTesting(boolean testing) {
    }

    public static void initialize(Activity activity, String appKey, int adTypes, boolean consent) {
    }

    public static void setSegmentFilter(String name, boolean value) {
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setNativeCallbacks(NativeCallbacks callbacks) {
        nativeCallbacks = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    public static boolean isLoaded(int adTypes) {
        return false;
    }

    public static boolean show(Activity activity, int adTypes) {
        return false;
    }

    public static List<NativeAd> getNativeAds(int count) {
        return new ArrayList<NativeAd>();
    }

    public static void disableNetwork(Context context, String network, int adTypes) {
    }
}
