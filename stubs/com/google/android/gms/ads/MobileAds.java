/* Stand-in for Google Mobile Ads' MobileAds: keeps the listener, never calls it; no ad server here. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static OnInitializationCompleteListener listener;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        MobileAds.listener = listener;
    }
}
