/*
 * Renders two stub native ads through NativeAdViewBuilder into one LinearLayout for each style
 * number from 0 to 4. It renders twice per style to check that the container still holds two
 * children. It then checks the template class for styles 1 to 3, or the filled fields for styles 0
 * and 4.
 */
package com.ixrino.call.random.video.chat.livetalk;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.*;
import app.ui.listeners.ads.NativeAdViewBuilder;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.native_ad.views.*;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeAdViewBuilderTest {
    /**
     * The title is T plus the rating, so each rendered view can be matched to its ad; the other
     * getters return fixed or given values.
     */
    static NativeAd ad(float r, String age, View pv) {
        return new NativeAd() {
            public String getTitle() { return "T" + r; }
            public String getDescription() { return "D"; }
            public float getRating() { return r; }
            public String getCallToAction() { return "Go"; }
            public View getProviderView(Context c) { return pv; }
            public String getAgeRestrictions() { return age; }
        };
    }

    // Styles 0/4 fill own layouts per ad (rating, age, CTA colour); 1-3 use templates; re-render replaces
    @Test
    public void rendersEachStyle() {
        Context c = RuntimeEnvironment.getApplication();
        LinearLayout box = new LinearLayout(c);
        // The first ad has rating 0, no age limit and no provider view; the second has 4.3, 18+
        // and a plain view.
        List<NativeAd> ads = List.of(ad(0f, null, null), ad(4.3f, "18+", new View(c)));
        // Indexed by style: styles 1 to 3 map to their template view classes, and slot 0 is null
        // because style 0 uses its own layout.
        Class<?>[] tpl = {null, NativeAdViewNewsFeed.class, NativeAdViewAppWall.class, NativeAdViewContentStream.class};
        for (int s = 0; s < 5; s++) {
            NativeAdViewBuilder b = new NativeAdViewBuilder(box, s);
            b.ads.addAll(ads);
            b.renderAds();
            // The second render must replace the first ad views, not append to them, so the count
            // stays at 2.
            b.renderAds();
            assertEquals(2, box.getChildCount());
            for (int i = 0; i < 2; i++) {
                View v = box.getChildAt(i);
                if (s > 0 && s < 4) { assertTrue(tpl[s].isInstance(v)); continue; }
                assertEquals("T" + ads.get(i).getRating(), ((TextView) v.findViewById(R.id.tv_title)).getText().toString());
                RatingBar rb = v.findViewById(R.id.rb_rating);
                TextView age = v.findViewById(R.id.tv_age_restriction);
                // A zero rating hides the bar but keeps its space (INVISIBLE), while a missing age
                // limit removes its text (GONE).
                assertEquals(i == 0 ? View.INVISIBLE : View.VISIBLE, rb.getVisibility());
                assertEquals(i == 0 ? View.GONE : View.VISIBLE, age.getVisibility());
                if (i == 1) { assertEquals(4.3f, rb.getRating(), 0.01f); assertEquals("18+", age.getText().toString()); }
                int col = ((ColorDrawable) v.findViewById(R.id.b_cta).getBackground()).getColor();
                // Only style 0 paints the call-to-action opaque black (0xFF000000); style 4 uses
                // another colour.
                assertEquals(s == 0, col == 0xFF000000);
            }
        }
    }
}
