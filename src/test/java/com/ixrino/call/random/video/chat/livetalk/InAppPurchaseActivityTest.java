/*
 * Runs InAppPurchaseActivity under Robolectric. It checks how the purchased preference, the buy
 * button and the next screen follow the purchase results fed to it, and that closing or going back
 * returns to the hub.
 */
package com.ixrino.call.random.video.chat.livetalk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.prefs.AppPrefs;
import c.b.a.a.g;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InAppPurchaseActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test method starts with its own freshly
     * built activity.
     */
    InAppPurchaseActivity a = Robolectric.buildActivity(InAppPurchaseActivity.class).setup().get();

    static List<g> buy(String id) throws Exception {
        // Builds a one-item list whose JSON carries the given productId and a token t.
        return List.of(new g("{\"productId\":\"" + id + "\",\"purchaseToken\":\"t\"}", "s"));
    }

    /**
     * Reads the same preference AppPrefs keeps, which is false until something sets it.
     */
    boolean paid() { return AppPrefs.isPurchased(a); }

    // Opens unpaid; buy with no store, then a foreign product change nothing; product_id pays and opens SetGender
    @Test
    public void purchaseFlow() throws Exception {
        assertFalse(paid());
        assertTrue(a.findViewById(R.id.btn_buy_from_store).isEnabled());
        // With no store connected, the click leaves the purchased state and the next screen
        // unchanged.
        a.findViewById(R.id.btn_buy_from_store).performClick();
        a.a(0, buy("other"));
        assertFalse(paid());
        assertNull(shadowOf(a).getNextStartedActivity());
        // Only a product whose id equals the product_id string pays, opens SetGenderActivity and
        // finishes the screen.
        a.a(0, buy(a.getString(R.string.product_id)));
        assertTrue(paid());
        assertEquals(SetGenderActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    // Already owned (7) pays and disables buy
    @Test
    public void alreadyOwned() {
        a.a(7, null);
        assertTrue(paid());
        assertFalse(a.findViewById(R.id.btn_buy_from_store).isEnabled());
    }

    // Close and back open DataMakingActivity and finish
    @Test
    public void closeAndBack() {
        for (int i = 0; i < 2; i++) {
            // The activity is rebuilt each round, so the back press does not act on the one the
            // close button already finished.
            a = Robolectric.buildActivity(InAppPurchaseActivity.class).setup().get();
            if (i == 0) a.findViewById(R.id.iv_close).performClick(); else a.onBackPressed();
            Intent n = shadowOf(a).getNextStartedActivity();
            assertEquals(DataMakingActivity.class.getName(), n.getComponent().getClassName());
            assertTrue(a.isFinishing());
        }
    }
}
