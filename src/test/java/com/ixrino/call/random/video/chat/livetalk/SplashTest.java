package com.ixrino.call.random.video.chat.livetalk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import app.prefs.AppPrefs;
import com.ixrino.call.random.video.chat.livetalk.start.SecretSplashActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private static SecretSplashActivity splash() { return Robolectric.buildActivity(SecretSplashActivity.class).setup().get(); }

    private static void assertGoesOn(Activity a) {
        assertEquals(StartActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    // At 8 s (not before) StartActivity opens and the splash finishes: unpurchased once the loaded ad is
    // shown and closed, purchased with the ad left unshown
    @Test public void timer() {
        for (boolean p : new boolean[]{false, true}) {
            AppPrefs.setPurchased(RuntimeEnvironment.getApplication(), p);
            SecretSplashActivity a = splash();
            ShadowLooper.idleMainLooper(7900, TimeUnit.MILLISECONDS);
            assertNull(shadowOf(a).getNextStartedActivity());
            assertTrue(a.interstitialAd.isLoaded());
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            assertGoesOn(a);
            assertEquals(p, a.interstitialAd.isLoaded());
        }
    }

    // A failed load goes on at once; the timer then opens no second StartActivity
    @Test public void failedLoad() {
        SecretSplashActivity a = splash();
        a.interstitialAd.adListener.onAdFailedToLoad(0);
        assertGoesOn(a);
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
