/* Stand-in for Appodeal's NativeAdView: a FrameLayout that keeps the views and ad it is given; no ad server here. */
package com.appodeal.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public View titleView;
    public View descriptionView;
    public View ratingView;
    public View callToActionView;
    public NativeIconView nativeIconView;
    public View providerView;
    public NativeMediaView nativeMediaView;
    public NativeAd nativeAd;
    public String placement;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleView(View view) {
        titleView = view;
    }

    public void setDescriptionView(View view) {
        descriptionView = view;
    }

    public void setRatingView(View view) {
        ratingView = view;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setNativeIconView(NativeIconView view) {
        nativeIconView = view;
    }

    public void setProviderView(View view) {
        providerView = view;
    }

    public void setNativeMediaView(NativeMediaView view) {
        nativeMediaView = view;
    }

    public void registerView(NativeAd nativeAd, String placement) {
        this.nativeAd = nativeAd;
        this.placement = placement;
    }
}
