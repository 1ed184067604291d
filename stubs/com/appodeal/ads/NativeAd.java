/* Stand-in for Appodeal's NativeAd: an interface so tests can hand in ads as the ad service would. */
package com.appodeal.ads;

import android.content.Context;
import android.view.View;

public interface NativeAd {
    String getTitle();

    String getDescription();

    float getRating();

    String getCallToAction();

    View getProviderView(Context context);

    String getAgeRestrictions();
}
