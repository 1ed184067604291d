package com.ixrino.call.random.video.chat.livetalk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.*;
import app.prefs.AppPrefs;
import com.google.android.gms.ads.AdView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetGenderActivityTest {
    SetGenderActivity build() { return Robolectric.buildActivity(SetGenderActivity.class).setup().get(); }

    int res(SetGenderActivity a, int id) { return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId(); }

    // Job 6: Start Call shows once the ad loads; blank name toasts and stays, a name shows the ad and
    // opens DataMaking when it closes; rings swap; back finishes.
    @Test public void nameRingsBack() {
        SetGenderActivity a = build();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.findViewById(R.id.start_call).isShown());
        for (String s : new String[] {"", "   "}) {
            ShadowToast.reset();
            ((EditText) a.findViewById(R.id.edit_name)).setText(s);
            a.findViewById(R.id.start_call).performClick();
            assertEquals("Please Enter Name", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(a).getNextStartedActivity());
        }
        ((EditText) a.findViewById(R.id.edit_name)).setText("Ann");
        a.findViewById(R.id.start_call).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DataMakingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.female_img).performClick();
        assertEquals(R.drawable.ring_selected, res(a, R.id.female_img));
        assertEquals(R.drawable.ring, res(a, R.id.male_img));
        a.findViewById(R.id.male_img).performClick();
        assertEquals(R.drawable.ring_selected, res(a, R.id.male_img));
        assertEquals(R.drawable.ring, res(a, R.id.female_img));
        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
    }

    // Banner only when not purchased; its failure falls back to (no) native ads without crashing.
    @Test public void bannerUnlessPurchased() {
        SetGenderActivity a = build();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup c = a.findViewById(R.id.ad_view_container);
        assertTrue(c.getChildAt(0) instanceof AdView);
        ((AdView) c.getChildAt(0)).adListener.onAdFailedToLoad(3);
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.nativeAdsListView)).getChildCount());
        AppPrefs.setPurchased(RuntimeEnvironment.getApplication(), true);
        a = build();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.ad_view_container)).getChildCount());
    }

    // Offline shows "No Internet Connection"; online does not.
    @Test public void networkToast() {
        build();
        assertFalse(ShadowToast.showedToast("No Internet Connection"));
        Context c = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        build();
        assertTrue(ShadowToast.showedToast("No Internet Connection"));
    }
}
