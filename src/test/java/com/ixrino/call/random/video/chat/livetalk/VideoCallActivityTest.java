package com.ixrino.call.random.video.chat.livetalk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.view.*;
import android.widget.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class VideoCallActivityTest {
    static final String P = "android.resource://" + VideoCallActivity.class.getPackage().getName() + "/raw/caller_anna";

    android.app.Application app = RuntimeEnvironment.getApplication();

    org.robolectric.android.controller.ActivityController<VideoCallActivity> build() {
        Intent i = new Intent(app, VideoCallActivity.class).putExtra("Videocall_item", P);
        return Robolectric.buildActivity(VideoCallActivity.class, i).setup();
    }

    int res(Activity a, int id) { return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId(); }

    // Job 9: plays the path once prepared, dialog gone, end shown; mute/speaker toggle; front camera preview;
    // the media volume the user had is back once the screen is gone.
    @Test public void playsWithToggles() {
        Camera.CameraInfo ci = new Camera.CameraInfo();
        ci.facing = 1;
        ShadowCamera.addCameraInfo(0, ci);
        AudioManager am = (AudioManager) app.getSystemService(Activity.AUDIO_SERVICE);
        am.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        org.robolectric.android.controller.ActivityController<VideoCallActivity> c = build();
        VideoCallActivity a = c.get();
        VideoView v = a.findViewById(R.id.video);
        assertEquals(P, shadowOf(v).getVideoPath());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(v).getOnPreparedListener().onPrepared(null);
        assertEquals(View.VISIBLE, a.findViewById(R.id.end).getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(v.isPlaying());
        a.findViewById(R.id.mute_btn).performClick();
        assertEquals(R.drawable.ic_mike_off, res(a, R.id.mute_btn));
        a.findViewById(R.id.mute_btn).performClick();
        assertEquals(R.drawable.ic_mike_on, res(a, R.id.mute_btn));
        assertEquals(0, am.getStreamVolume(AudioManager.STREAM_MUSIC));
        a.findViewById(R.id.voice_btn).performClick();
        assertTrue(am.getStreamVolume(AudioManager.STREAM_MUSIC) > 0);
        assertEquals(R.drawable.speaker_on, res(a, R.id.voice_btn));
        a.findViewById(R.id.voice_btn).performClick();
        assertEquals(0, am.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(R.drawable.speaker_off, res(a, R.id.voice_btn));
        SurfaceView s = a.findViewById(R.id.surfaceView1);
        SurfaceHolder h = s.getHolder();
        for (SurfaceHolder.Callback cb : shadowOf(s).getFakeSurfaceHolder().getCallbacks()) {
            cb.surfaceCreated(h);
            cb.surfaceChanged(h, 0, 120, 160);
            Camera cam = a.camera;
            assertTrue(shadowOf(cam).isPreviewing());
            cb.surfaceDestroyed(h);
            assertTrue(shadowOf(cam).isReleased());
        }
        c.destroy();
        assertEquals(5, am.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    // With only a back camera the surface callbacks leave the preview off instead of crashing
    @Test public void noFrontCamera() {
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        VideoCallActivity a = build().get();
        SurfaceView s = a.findViewById(R.id.surfaceView1);
        for (SurfaceHolder.Callback cb : shadowOf(s).getFakeSurfaceHolder().getCallbacks()) {
            cb.surfaceCreated(s.getHolder());
            cb.surfaceChanged(s.getHolder(), 0, 120, 160);
            cb.surfaceDestroyed(s.getHolder());
        }
        assertNull(a.camera);
    }

    // End button, completion and error each open DataMaking and finish.
    @Test public void exits() {
        for (int k = 0; k < 3; k++) {
            VideoCallActivity a = build().get();
            ShadowVideoView v = shadowOf((VideoView) a.findViewById(R.id.video));
            if (k == 0) a.findViewById(R.id.end).performClick();
            else if (k == 1) v.getOnCompletionListener().onCompletion(null);
            else v.getOnErrorListener().onError(null, 1, 0);
            assertEquals(DataMakingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertTrue(a.isFinishing());
        }
    }
}
