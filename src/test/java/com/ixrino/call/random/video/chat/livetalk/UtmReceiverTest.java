package com.ixrino.call.random.video.chat.livetalk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtmReceiverTest {
    // An INSTALL_REFERRER broadcast saves only the well-formed key=value pairs of its referrer
    @Test public void savesPairs() {
        Context c = RuntimeEnvironment.getApplication();
        c.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=google&utm_medium=cpc&bad&a=b=c"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Map.of("utm_source", "google", "utm_medium", "cpc"), c.getSharedPreferences("utm_campaign", 0).getAll());
    }
}
