package com.ixrino.call.random.video.chat.livetalk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.prefs.AppPrefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private final StartActivity a = Robolectric.buildActivity(StartActivity.class).setup().get();

    private Intent next(Class<?> c) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    // A loaded ad shows ad_ready; Start shows it and SetGenderActivity opens once it closes, or at once when
    // purchased; a failed load opens nothing until Start, which then goes on with no ad to show
    @Test public void start() {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ad_ready).getVisibility());
        a.findViewById(R.id.start).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        next(SetGenderActivity.class);
        a.interstitialAd.adListener.onAdFailedToLoad(0);
        assertNull(shadowOf(a).getNextStartedActivity());
        a.findViewById(R.id.start).performClick();
        next(SetGenderActivity.class);
        assertNull(shadowOf(a).getNextStartedActivity());
        AppPrefs.setPurchased(a, true);
        StartActivity paid = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        paid.findViewById(R.id.start).performClick();
        assertEquals(SetGenderActivity.class.getName(), shadowOf(paid).getNextStartedActivity().getComponent().getClassName());
    }

    // Privacy policy button opens Privacy_policy, which shows the policy text
    @Test public void privacy() {
        a.findViewById(R.id.privacy_policy).performClick();
        Activity p = Robolectric.buildActivity(Privacy_policy.class, next(Privacy_policy.class)).setup().get();
        assertEquals(p.getString(R.string.privacy_policy_text), ((TextView) p.findViewById(R.id.policy_text)).getText().toString());
    }

    // Rate app opens the market page, or the web store page when no market app exists
    @Test public void rate() {
        String id = "details?id=" + a.getPackageName();
        View b = a.findViewById(R.id.rate_app);
        b.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("market://" + id, i.getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/" + id));
        ResolveInfo r = new ResolveInfo();
        r.activityInfo = new ActivityInfo();
        r.activityInfo.packageName = "store";
        r.activityInfo.name = "Web";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(web, r);
        b.performClick();
        i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(web.getDataString(), i.getDataString());
    }
}
