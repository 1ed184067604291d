/*
 * Builds one Appodeal native-ad view for each ad in the ads list and adds them to a LinearLayout.
 * adStyle picks the look. Styles 1, 2 and 3 use the SDK's ready-made news-feed, app-wall and
 * content-stream views. Styles 0 and 4 inflate app layouts and bind the title, description,
 * rating, call-to-action, provider view, age label and media view by hand. Callers fill ads, may
 * change adStyle, then call renderAds, which rebuilds the container from scratch on each call.
 */
package app.ui.listeners.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NativeAdView;
import com.appodeal.ads.NativeIconView;
import com.appodeal.ads.NativeMediaView;
import com.appodeal.ads.native_ad.views.NativeAdViewAppWall;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.appodeal.ads.native_ad.views.NativeAdViewNewsFeed;
import com.ixrino.call.random.video.chat.livetalk.R;

import java.util.LinkedList;
import java.util.List;

public class NativeAdViewBuilder {

    /**
     * renderAds reads this on every call, so changing it and rendering again switches the look of
     * all ads; 0 to 4 are the styles handled.
     */
    public int adStyle = 0;

    /**
     * Filled by callers and only read by renderAds. With an empty list, a render leaves the
     * container cleared and empty.
     */
    public List<NativeAd> ads = new LinkedList<>();

    /**
     * The target layout; its context is also used for inflating layouts and creating the SDK
     * views.
     */
    public final LinearLayout container;

    public  NativeAdViewBuilder(LinearLayout container, int adStyle) {
        this.container = container;
        this.adStyle = adStyle;
    }
    public void renderAds() {
        // Clearing first keeps a second call from appending copies of ads that are already shown.
        container.removeAllViews();
        for (NativeAd nativeAd : ads) {
            NativeAdView smallNativeAdView = null;
            switch (adStyle) {
                case 0:
                    // Inflating with the container as parent but attachToRoot false gives the root
                    // view fitting LayoutParams without adding it yet; it is added once, at the
                    // end of the loop.
                    smallNativeAdView = (NativeAdView) LayoutInflater.from(container.getContext()).inflate(R.layout.include_native_ads1, container, false);
                    TextView title1 = (TextView) smallNativeAdView.findViewById(R.id.tv_title);
                    title1.setText(nativeAd.getTitle());
                    // Each set...View call tells the SDK which child plays which role, besides
                    // filling in the text.
                    smallNativeAdView.setTitleView(title1);
                    TextView des1 = (TextView) smallNativeAdView.findViewById(R.id.tv_description);
                    des1.setText(nativeAd.getDescription());
                    smallNativeAdView.setDescriptionView(des1);
                    RatingBar ratingBar1 = (RatingBar) smallNativeAdView.findViewById(R.id.rb_rating);
                    // A rating of exactly 0 is taken as no rating. INVISIBLE hides the stars but
                    // keeps their space, so the rows below do not shift.
                    if (nativeAd.getRating() == 0.0f) {
                        ratingBar1.setVisibility(View.INVISIBLE);
                    } else {
                        ratingBar1.setVisibility(View.VISIBLE);
                        // RatingBar snaps to half stars by default; a 0.1 step set before the
                        // rating lets 4.3 show as 4.3 instead of 4.5.
                        ratingBar1.setStepSize(0.1f);
                        ratingBar1.setRating(nativeAd.getRating());
                    }
                    smallNativeAdView.setRatingView(ratingBar1);
                    Button callToAction1 = (Button) smallNativeAdView.findViewById(R.id.b_cta);
                    callToAction1.setText(nativeAd.getCallToAction());
                    // Only style 0 paints the button black; style 4 keeps the background from its
                    // layout.
                    callToAction1.setBackgroundColor(callToAction1.getContext().getResources().getColor(R.color.black));
                    smallNativeAdView.setCallToActionView(callToAction1);
                    // Style 0 alone binds an icon view.
                    smallNativeAdView.setNativeIconView((NativeIconView) smallNativeAdView.findViewById(R.id.icon));
                    // The provider view may be null. Then nothing is added to the frame, but null
                    // is still handed to setProviderView.
                    View providerView1 = nativeAd.getProviderView(container.getContext());
                    if (providerView1 != null) {
                        // A View can have only one parent, and addView throws when it already has
                        // one. A provider view that is still attached elsewhere, such as in an ad
                        // view from an earlier render, is therefore detached first.
                        if (providerView1.getParent() != null && providerView1.getParent() instanceof ViewGroup) {
                            ((ViewGroup) providerView1.getParent()).removeView(providerView1);
                        }
                        ((FrameLayout) smallNativeAdView.findViewById(R.id.provider_view)).addView(providerView1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    smallNativeAdView.setProviderView(providerView1);
                    TextView ageRestrictionTextView1 = (TextView) smallNativeAdView.findViewById(R.id.tv_age_restriction);
                    // A null restriction hides the label with GONE so it takes no space, unlike
                    // the rating bar, which keeps its place.
                    if (nativeAd.getAgeRestrictions() != null) {
                        ageRestrictionTextView1.setText(nativeAd.getAgeRestrictions());
                        ageRestrictionTextView1.setVisibility(View.VISIBLE);
                    } else {
                        ageRestrictionTextView1.setVisibility(View.GONE);
                    }
                    smallNativeAdView.setNativeMediaView((NativeMediaView) smallNativeAdView.findViewById(R.id.appodeal_media_view_content));
                    // Links the filled view to this ad under the placement name "default" after
                    // every child view has been set.
                    smallNativeAdView.registerView(nativeAd, "default");
                    smallNativeAdView.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    // The SDK view lays out and fills the ad itself, so nothing is bound by hand
                    // for styles 1 to 3.
                    smallNativeAdView = new NativeAdViewNewsFeed(container.getContext(), nativeAd, "default");
                    break;
                case 2:
                    smallNativeAdView = new NativeAdViewAppWall(container.getContext(), nativeAd, "default");
                    break;
                case 3:
                    smallNativeAdView = new NativeAdViewContentStream(container.getContext(), nativeAd, "default");
                    break;
                case 4:
                    // Style 4 repeats style 0 with the no-icon layout, no icon binding and no
                    // recolouring of the button.
                    smallNativeAdView = (NativeAdView) LayoutInflater.from(container.getContext()).inflate(R.layout.native_ads_without_icon, container, false);
                    TextView title = (TextView) smallNativeAdView.findViewById(R.id.tv_title);
                    title.setText(nativeAd.getTitle());
                    smallNativeAdView.setTitleView(title);
                    TextView des = (TextView) smallNativeAdView.findViewById(R.id.tv_description);
                    des.setText(nativeAd.getDescription());
                    smallNativeAdView.setDescriptionView(des);
                    RatingBar ratingBar = (RatingBar) smallNativeAdView.findViewById(R.id.rb_rating);
                    // Same rule as style 0: a rating of exactly 0 hides the stars but keeps their
                    // space.
                    if (nativeAd.getRating() == 0.0f) {
                        ratingBar.setVisibility(View.INVISIBLE);
                    } else {
                        ratingBar.setVisibility(View.VISIBLE);
                        ratingBar.setStepSize(0.1f);
                        ratingBar.setRating(nativeAd.getRating());
                    }
                    smallNativeAdView.setRatingView(ratingBar);
                    Button callToAction = (Button) smallNativeAdView.findViewById(R.id.b_cta);
                    callToAction.setText(nativeAd.getCallToAction());
                    smallNativeAdView.setCallToActionView(callToAction);
                    View providerView = nativeAd.getProviderView(container.getContext());
                    if (providerView != null) {
                        if (providerView.getParent() != null && providerView.getParent() instanceof ViewGroup) {
                            ((ViewGroup) providerView.getParent()).removeView(providerView);
                        }
                        ((FrameLayout) smallNativeAdView.findViewById(R.id.provider_view)).addView(providerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    smallNativeAdView.setProviderView(providerView);
                    TextView ageRestrictionTextView = (TextView) smallNativeAdView.findViewById(R.id.tv_age_restriction);
                    if (nativeAd.getAgeRestrictions() != null) {
                        ageRestrictionTextView.setText(nativeAd.getAgeRestrictions());
                        ageRestrictionTextView.setVisibility(View.VISIBLE);
                    } else {
                        ageRestrictionTextView.setVisibility(View.GONE);
                    }
                    smallNativeAdView.setNativeMediaView((NativeMediaView) smallNativeAdView.findViewById(R.id.appodeal_media_view_content));
                    smallNativeAdView.registerView(nativeAd, "default");
                    smallNativeAdView.setVisibility(View.VISIBLE);
                    break;
            }

            // Ad views are appended one by one, so they appear in the container in the same order
            // as the ads list.
            container.addView(smallNativeAdView);
        }
    }
}
