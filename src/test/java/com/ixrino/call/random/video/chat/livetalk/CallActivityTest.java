/*
 * Drives CallActivity and its fragments under Robolectric. Each test builds the screen from an
 * intent whose extras set the room name, video or audio, the HUD and screen capture. The tests
 * click the real views and check camera preview and switching, scaling and mic state, the ad and
 * hang-up flow as the purchased preference changes, the debug stats toggles, and the error shown
 * when screen capture stops.
 */
package com.ixrino.call.random.video.chat.livetalk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.*;
import android.view.SurfaceHolder;
import android.view.View;
import app.prefs.AppPrefs;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;
import org.webrtc.StatsReport;
import video.call.ui.CallFragment;
import video.call.ui.HudFragment;

@RunWith(RobolectricTestRunner.class)
public class CallActivityTest {
    /**
     * The prefix shared by every extra key the call screen reads, e.g. X + "ROOMID".
     */
    static final String X = "org.appspot.apprtc.";

    /**
     * The room name is always Anna; only the three flags vary per test.
     */
    CallActivity start(boolean video, boolean hud, boolean cap) {
        Intent i = new Intent().putExtra(X + "ROOMID", "Anna").putExtra(X + "VIDEO_CALL", video)
                .putExtra(X + "DISPLAY_HUD", hud).putExtra(X + "SCREENCAPTURE", cap);
        // setup() carries the activity through create, start, resume and visible, so the fragments
        // are attached when it returns.
        return Robolectric.buildActivity(CallActivity.class, i).setup().get();
    }

    static String next(Activity a) {
        // Throws NullPointerException when nothing was started, so it is used only where a start
        // is expected.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    // contact name, switch camera hidden for audio calls, front preview and camera switch
    @Test
    public void nameAndCameras() {
        CallActivity a = start(false, false, false);
        assertEquals("Anna", ((android.widget.TextView) a.findViewById(R.id.contact_name_call)).getText().toString());
        // An audio call hides the switch camera button.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.button_call_switch_camera).getVisibility());
        // Two cameras are registered after the first start: id 0 gets facing 0 (back) and id 1
        // gets facing 1 (front), so frontCameraId will return 1.
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo ci = new Camera.CameraInfo();
            ci.facing = id;
            ShadowCamera.addCameraInfo(id, ci);
        }
        a = start(true, false, false);
        View sw = a.findViewById(R.id.button_call_switch_camera);
        assertEquals(View.VISIBLE, sw.getVisibility());
        // Robolectric's fake holder does not create a surface on its own, so the test fires
        // surfaceCreated on each registered callback to start the front preview.
        for (SurfaceHolder.Callback cb : shadowOf(a.fullscreenRenderer).getFakeSurfaceHolder().getCallbacks())
            cb.surfaceCreated(a.fullscreenRenderer.getHolder());
        assertEquals(1, a.cameraId);
        Camera front = a.camera;
        assertTrue(shadowOf(front).isPreviewing());
        // The switch steps from (1 + 1) % 2 to id 0 and opens a new Camera object, which must be
        // previewing too.
        sw.performClick();
        assertEquals(0, a.cameraId);
        assertNotSame(front, a.camera);
        assertTrue(shadowOf(a.camera).isPreviewing());
    }

    // scaling swaps art and the renderer's fit/fill; mic dims while muted
    @Test
    public void scalingAndMic() {
        CallActivity a = start(true, false, false);
        View sc = a.findViewById(R.id.button_call_scaling_mode), mic = a.findViewById(R.id.button_call_toggle_mic);
        // A 100 by 200 frame with rotation 0 gives an aspect ratio of 1:2.
        a.fullscreenRenderer.onFrameResolutionChanged(100, 200, 0);
        int spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST);
        // Each row pairs the button art after a click with the width measured under a 1000 AT_MOST
        // spec: fit puts the 1:2 frame in 500 by 1000, and fill takes the full 1000.
        int[][] want = {{R.drawable.ic_action_full_screen, 500}, {R.drawable.ic_action_return_from_full_screen, 1000}};
        for (int[] w : want) {
            sc.performClick();
            assertEquals(w[0], shadowOf(sc.getBackground()).getCreatedFromResId());
            a.fullscreenRenderer.measure(spec, spec);
            assertEquals(w[1], a.fullscreenRenderer.getMeasuredWidth());
        }
        mic.performClick();
        // While muted the mic button is drawn at alpha 0.3; unmuted it returns to 1.
        assertEquals(0.3f, mic.getAlpha(), 0);
        assertTrue(a.audioManager.isMicrophoneMute());
        mic.performClick();
        assertEquals(1f, mic.getAlpha(), 0);
        assertFalse(a.audioManager.isMicrophoneMute());
    }

    // a failed ad load keeps the call; more: no keeps the call, yes shows the ad to an unpaid user and hangs
    // up when it closes (-> purchase screen); paid hang-up -> hub
    @Test
    public void moreAndHangUp() {
        CallActivity a = start(true, false, false);
        // Runs the tasks posted during setup before the test reaches the fragment's ad listener.
        ShadowLooper.idleMainLooper();
        ((CallFragment) a.getFragmentManager().findFragmentById(R.id.call_fragment_container)).interstitialAd.adListener.onAdFailedToLoad(0);
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
        a.findViewById(R.id.more).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // "No" closes the dialog and the call goes on.
        d.findViewById(R.id.no).performClick();
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());
        a.findViewById(R.id.more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        // "Yes" does not end the call at once; the purchase screen start and the finish show up
        // only after the looper runs.
        assertFalse(a.isFinishing());
        ShadowLooper.idleMainLooper();
        assertEquals(InAppPurchaseActivity.class.getName(), next(a));
        assertTrue(a.isFinishing());
        // With purchased set, a fresh call's hang-up goes to the hub instead of the purchase
        // screen.
        AppPrefs.setPurchased(a, true);
        a = start(true, false, false);
        a.findViewById(R.id.button_call_disconnect).performClick();
        assertEquals(DataMakingActivity.class.getName(), next(a));
        assertTrue(a.isFinishing());
    }

    // debug button only with DISPLAY_HUD, toggles the four stats; toStatsMap keeps the later value
    @Test
    public void hud() {
        CallActivity a = start(true, true, false);
        View b = a.findViewById(R.id.button_toggle_debug);
        assertEquals(View.VISIBLE, b.getVisibility());
        int[] ids = {R.id.hud_stat_bwe, R.id.hud_stat_connection, R.id.hud_stat_video_send, R.id.hud_stat_video_recv};
        // The first click shows all four stats and the second hides them.
        for (int v : new int[] {View.VISIBLE, View.INVISIBLE}) {
            b.performClick();
            for (int id : ids) assertEquals(v, a.findViewById(id).getVisibility());
        }
        // Without DISPLAY_HUD the debug button is not visible.
        assertNotEquals(View.VISIBLE, start(true, false, false).findViewById(R.id.button_toggle_debug).getVisibility());
        // Two values share the name n, so the map must keep the later one, b.
        StatsReport r = new StatsReport("i", "t", 1, new StatsReport.Value[] {
                new StatsReport.Value("n", "a"), new StatsReport.Value("n", "b")});
        assertEquals("b", new HudFragment().toStatsMap(r).get("n"));
    }

    // a granted projection that stops shows the revoke error; its OK ends the call
    @Test
    public void screenCaptureRevoked() throws Exception {
        CallActivity a = start(true, false, true);
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        // IMediaProjection is a hidden platform interface, so it is loaded by name and implemented
        // with a dynamic proxy.
        Class<?> c = Class.forName("android.media.projection.IMediaProjection");
        Binder b = new Binder();
        Object[] cb = new Object[1];
        // asBinder returns the binder, start keeps the callback it is given, stop calls that
        // callback's onStop, and isValid is true; any other method returns false, 0 or null by its
        // return type.
        Object impl = Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[] {c}, (p, m, args) -> {
            switch (m.getName()) {
                case "asBinder": return b;
                case "start": cb[0] = args[0]; return null;
                case "stop": cb[0].getClass().getMethod("onStop").invoke(cb[0]); return null;
                case "isValid": return true;
            }
            Class<?> r = m.getReturnType();
            return r == boolean.class ? false : r == int.class ? 0 : null;
        });
        // attachInterface lets the binder hand back the proxy in-process, so MediaProjection talks
        // to it without real IPC.
        b.attachInterface((IInterface) impl, c.getName());
        Bundle e = new Bundle();
        // The binder goes into the result data under the key the platform reads the projection
        // from.
        e.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", b);
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, new Intent().putExtras(e));
        // stop reaches the stored callback's onStop, so the callback registered in
        // onActivityResult learns the projection ended.
        a.mediaProjection.stop();
        ShadowLooper.idleMainLooper();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("User revoked permission to capture the screen.", shadowOf(d).getMessage().toString());
        // OK on the revoke error hangs up, which finishes the activity.
        d.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(a.isFinishing());
    }
}
