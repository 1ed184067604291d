/*
 * Checks DataMakingActivity's two ways out of the hub and its exit prompt under Robolectric, by
 * clicking real views and reading the intents it starts.
 */
package com.ixrino.call.random.video.chat.livetalk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DataMakingActivityTest {
    // a caller tap plays that caller's video; random call opens the live call with a listed name
    @Test
    public void callerTapAndRandomCall() {
        DataMakingActivity a = Robolectric.buildActivity(DataMakingActivity.class).setup().get();
        ((ListView) a.findViewById(R.id.list)).performItemClick(null, 1, 1);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), i.getComponent().getClassName());
        // The expected URI is built from the same resource array, so the check holds whatever
        // videos the array lists.
        assertEquals("android.resource://" + a.getPackageName() + "/raw/"
                + a.getResources().getStringArray(R.array.caller_videos)[1], i.getStringExtra("Videocall_item"));
        a.findViewById(R.id.random_call).performClick();
        i = shadowOf(a).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), i.getComponent().getClassName());
        // A random pick can't be pinned down, so the test checks only that the name is in
        // caller_names.
        assertTrue(Arrays.asList(a.getResources().getStringArray(R.array.caller_names))
                .contains(i.getStringExtra("org.appspot.apprtc.ROOMID")));
        assertTrue(i.getBooleanExtra("org.appspot.apprtc.VIDEO_CALL", false));
    }

    // back asks to exit; "No" cancels the dialog and stays on the hub
    @Test
    public void backAsksAndNoStays() {
        DataMakingActivity a = Robolectric.buildActivity(DataMakingActivity.class).setup().get();
        // The on-screen back button raises the same exit prompt as the back key.
        a.findViewById(R.id.back).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Lets the dismissal posted by the click run before the dialog state is read.
        ShadowLooper.idleMainLooper();
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());
    }
}
