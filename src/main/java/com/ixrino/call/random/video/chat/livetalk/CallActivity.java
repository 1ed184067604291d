/*
 * Runs the live call screen. onCreate makes the window fullscreen and keeps it awake. It hooks the
 * renderer's surface so the front camera previews while that surface exists. It adds CallFragment
 * and HudFragment with the launching intent's extras, and it asks for screen capture when the
 * SCREENCAPTURE extra is true. The fragments call back through the CallControls methods to switch
 * camera, change scaling, toggle the mic and hang up. startPreview and releaseCamera share the
 * camera and cameraId fields, and startPreview releases before it opens. Errors go to a dialog
 * whose OK hangs up.
 */
package com.ixrino.call.random.video.chat.livetalk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

import video.call.ui.CallFragment;
import video.call.ui.HudFragment;

/**
 * The live call screen: hosts CallFragment and HudFragment over the local camera preview and
 * carries out their call controls.
 */
public class CallActivity extends AppCompatActivity implements CallFragment.CallControls {
    /**
     * Ties the answer that onActivityResult receives to the screen capture prompt started in
     * onCreate.
     */
    public static final int CAPTURE_PERMISSION_REQUEST_CODE = 1;
    public SurfaceViewRenderer fullscreenRenderer;
    public AudioManager audioManager;
    /**
     * The open camera, or null when none is held; releaseCamera nulls it so a second release does
     * nothing, and onSwitchCamera reads null as no preview running.
     */
    public Camera camera;
    /**
     * Id of the camera startPreview last tried to open, set even when the open then fails;
     * onSwitchCamera steps on from it.
     */
    public int cameraId;
    /**
     * Set in onActivityResult only when the user grants capture; stays null otherwise.
     */
    public MediaProjection mediaProjection;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the platform throws once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_call);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // The camera previews on the renderer's surface while it exists.
        fullscreenRenderer = (SurfaceViewRenderer) findViewById(R.id.fullscreen_video_view);
        fullscreenRenderer.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Every new surface reopens the front camera, so a recreated surface drops any
                // earlier switch to another camera.
                startPreview(frontCameraId());
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // The camera stays held until released, so it is let go as soon as its preview
                // surface is gone.
                releaseCamera();
            }
        });

        CallFragment callFragment = new CallFragment();
        // Both fragments read the same extras, such as ROOMID and VIDEO_CALL as
        // DataMakingActivity's random call puts them.
        callFragment.setArguments(getIntent().getExtras());
        HudFragment hudFragment = new HudFragment();
        hudFragment.setArguments(getIntent().getExtras());
        getFragmentManager().beginTransaction()
                .add(R.id.call_fragment_container, callFragment)
                .add(R.id.hud_fragment_container, hudFragment)
                .commit();

        // The user's answer comes back later through onActivityResult; the call screen runs on
        // while the prompt is up.
        if (getIntent().getBooleanExtra("org.appspot.apprtc.SCREENCAPTURE", false)) {
            MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            startActivityForResult(manager.createScreenCaptureIntent(), CAPTURE_PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A denied prompt, meaning any result but RESULT_OK, leaves mediaProjection null and the
        // call running without capture.
        if (requestCode == CAPTURE_PERMISSION_REQUEST_CODE && resultCode == RESULT_OK) {
            MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            mediaProjection = manager.getMediaProjection(resultCode, data);
            // The callback gets this activity and hears when the projection stops; a null Handler
            // runs it on the calling thread's looper.
            mediaProjection.registerCallback(new app.ui.listeners.ScreenCaptureCallback(this), null);
        }
    }

    /**
     * The front camera, else camera 0.
     */
    public int frontCameraId() {
        // One CameraInfo is reused, and getCameraInfo overwrites it for each id.
        Camera.CameraInfo info = new Camera.CameraInfo();
        // The lowest front-facing id wins: with id 0 facing back and id 1 facing front, the loop
        // returns 1.
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return id;
            }
        }
        // With no front camera, or no camera at all, this gives 0; if opening it then fails,
        // startPreview shows the error dialog.
        return 0;
    }

    public void startPreview(int id) {
        // Releasing first means a switch never tries to open a second camera while the first is
        // still held.
        releaseCamera();
        cameraId = id;
        try {
            camera = Camera.open(id);
            camera.setPreviewDisplay(fullscreenRenderer.getHolder());
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            reportError(e.getMessage());
        }
    }

    public void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onSwitchCamera() {
        // Nothing happens with fewer than two cameras, or while no camera is held, for example
        // before the surface exists or after a failed open.
        if (camera != null && Camera.getNumberOfCameras() >= 2) {
            // Ids wrap around: with two cameras 1 goes to 0 and 0 to 1; with three, 2 goes to 0.
            startPreview((cameraId + 1) % Camera.getNumberOfCameras());
        }
    }

    @Override
    public void onScalingChanged(RendererCommon.ScalingType scalingType) {
        fullscreenRenderer.setScalingType(scalingType);
    }

    /**
     * Flips the microphone's mute and answers whether the mic is now on.
     */
    @Override
    public boolean onToggleMic() {
        // Reading the state before flipping it is what makes the return value right: a muted mic
        // (true) becomes unmuted and true comes back.
        boolean enabled = audioManager.isMicrophoneMute();
        audioManager.setMicrophoneMute(!enabled);
        return enabled;
    }

    @Override
    public void onHangUp() {
        // Releasing here frees the camera at once instead of waiting for the surface to be torn
        // down after finish.
        releaseCamera();
        finish();
    }

    public void reportError(String description) {
        new AlertDialog.Builder(this)
                .setTitle("Call error")
                .setMessage(description)
                .setCancelable(false)
                .setNeutralButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        // Goes through onHangUp, so the camera is released before the activity
                        // finishes.
                        onHangUp();
                    }
                })
                .show();
    }
}
