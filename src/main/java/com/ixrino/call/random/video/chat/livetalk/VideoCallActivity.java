/*
 * Plays a video from the path in the intent's "Videocall_item" extra full screen, as a call, while
 * the front camera's preview is drawn on a SurfaceView layered above it. onCreate silences the
 * music stream, shows a "Connecting Call" object, and wires the video listeners and the end, mute
 * and speaker buttons. The SurfaceCallback opens, orients and releases the camera as the surface
 * is created, changed and destroyed. The back press, the end button, a playback error and the end
 * of the video all lead to DataMakingActivity and finish this screen. onDestroy puts back the
 * music volume saved in onCreate.
 */
package com.ixrino.call.random.video.chat.livetalk;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.Random;

public class VideoCallActivity extends AppCompatActivity {
    public AudioManager audioManager;
    public Camera camera;
    /**
     * Stays the back-camera constant until openFrontCamera succeeds; surfaceChanged reads it to
     * look up the mounting angle of the camera in use.
     */
    public int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    public SurfaceView surfaceView;
    public ImageView endButton;
    public SurfaceHolder surfaceHolder;
    /**
     * True only between a successful startPreview and the next stopPreview, so surfaceChanged
     * knows whether to stop the preview first.
     */
    public boolean previewing;
    /**
     * 0 or 1, flipped by the mute button; the only effect seen here is the choice of icon.
     */
    public int muteState = 0;
    /**
     * 0 means STREAM_MUSIC is at 0 and 1 means it was set to 100; the speaker button flips it and
     * sets the volume to match.
     */
    public int speakerState = 0;
    /**
     * Music-stream volume read in onCreate before it is zeroed, and written back in onDestroy.
     */
    public int savedMusicVolume;
    public MediaController mediaController;
    public VideoView videoView;
    public String videoPath = "";

    /**
     * Opens the first front camera that can be opened. Returns null when there is none
     * or each is in use; cameraId then keeps its earlier value, the back-camera constant.
     */
    public Camera openFrontCamera() {
        // The loop stops at the first front camera that opens; Camera.open throws RuntimeException
        // when a camera is busy or unavailable, and the loop then tries the next index.
        Camera cam = null;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraCount = Camera.getNumberOfCameras();
        for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
            Camera.getCameraInfo(camIdx, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                try {
                    cam = Camera.open(camIdx);
                    this.cameraId = camIdx;
                    break;
                } catch (RuntimeException e) {
                }
            }
        }
        return cam;
    }

    /**
     * Does not call the default back handling; the end button and the error listener also come
     * through here. Playback is stopped only if it is still running, then DataMakingActivity is
     * started and this activity finished.
     */
    public void onBackPressed() {
        if (this.videoView.isPlaying()) {
            this.videoView.pause();
            this.videoView.stopPlayback();
        }
        startActivity(new Intent(getApplicationContext(), DataMakingActivity.class));
        finish();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, fullscreen and keep the screen on.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_camera);
        this.videoPath = getIntent().getStringExtra("Videocall_item");
        System.out.println("LLL_lis-->" + this.videoPath);
        this.audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The video starts silent; only the speaker button raises this stream again, and onDestroy
        // puts back the volume the user had.
        this.savedMusicVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        this.surfaceView = (SurfaceView) findViewById(R.id.surfaceView1);
        this.surfaceHolder = this.surfaceView.getHolder();
        // The callback drives the camera's lifecycle, so nothing opens the camera until the
        // surface exists.
        this.surfaceHolder.addCallback(new SurfaceCallback());
        // Push buffers are needed for camera preview on old Android versions; newer versions
        // ignore this setting.
        this.surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // Puts the camera surface above the window, so the preview stays visible over the
        // VideoView.
        this.surfaceView.setZOrderOnTop(true);
        this.videoView = (VideoView) findViewById(R.id.video);
        this.endButton = (ImageView) findViewById(R.id.end);
        // The builder is filled in through direct field writes and passed to the a_2 constructor;
        // the object built is shown at once and dismissed in onPrepared when the video is ready.
        c.g.a.a.a_2.b_2 builder = new c.g.a.a.a_2.b_2(this);
        builder.r = ContextCompat.getColor(builder.a, R.color.colorPrimary);
        builder.q = ContextCompat.getColor(builder.a, R.color.white);
        builder.v = true;
        builder.p = ContextCompat.getColor(builder.a, R.color.white);
        builder.u = true;
        builder.c_4 = "Please Wait";
        // The message text is only set while b is null; otherwise the exception ends onCreate.
        if (builder.b != null) {
            throw new IllegalStateException("You cannot setMessageContent() when you're using a custom view.");
        }
        builder.d = "Connecting Call";
        builder.e = false;
        builder.t = false;
        builder.f = 120;
        builder.h = Gravity.END;
        final c.g.a.a.a_2 progressDialog = new c.g.a.a.a_2(builder, null);
        progressDialog.show();
        // A null controller gives the VideoView no playback controls.
        this.mediaController = null;
        // Hidden until onPrepared, so while connecting the back button is the only way out.
        this.endButton.setVisibility(View.GONE);
        new Random().nextInt(5001);
        this.videoView.setVideoPath(this.videoPath);
        this.videoView.setMediaController(this.mediaController);
        this.videoView.requestFocus();
        this.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mWMediaPlayer) {
                progressDialog.dismiss();
                VideoCallActivity.this.endButton.setVisibility(View.VISIBLE);
                VideoCallActivity.this.videoView.start();
            }
        });
        this.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mWMediaPlayer) {
                // When the video plays to its end, the user lands on DataMakingActivity, as with
                // the end button, but no stop is needed because playback is already over.
                VideoCallActivity.this.startActivity(new Intent(VideoCallActivity.this.getApplicationContext(), DataMakingActivity.class));
                VideoCallActivity.this.finish();
            }
        });
        // Returning true marks the error handled, so VideoView shows no error dialog and does not
        // call the completion listener after navigating away.
        this.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            public boolean onError(MediaPlayer mp, int what, int extra) {
                VideoCallActivity.this.onBackPressed();
                return true;
            }
        });
        this.endButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                VideoCallActivity.this.onBackPressed();
            }
        });
        final ImageView muteBtn = (ImageView) findViewById(R.id.mute_btn);
        muteBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (VideoCallActivity.this.muteState == 0) {
                    VideoCallActivity.this.muteState = 1;
                    muteBtn.setImageResource(R.drawable.ic_mike_off);
                    return;
                }
                VideoCallActivity.this.muteState = 0;
                muteBtn.setImageResource(R.drawable.ic_mike_on);
            }
        });
        final ImageView voiceBtn = (ImageView) findViewById(R.id.voice_btn);
        voiceBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (VideoCallActivity.this.speakerState == 0) {
                    VideoCallActivity.this.speakerState = 1;
                    // STREAM_MUSIC is the stream zeroed in onCreate; the toggle moves it between
                    // 100 and 0.
                    VideoCallActivity.this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 100, 0);
                    voiceBtn.setImageResource(R.drawable.speaker_on);
                    return;
                }
                VideoCallActivity.this.speakerState = 0;
                VideoCallActivity.this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                voiceBtn.setImageResource(R.drawable.speaker_off);
            }
        });
    }

    public void onDestroy() {
        this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, this.savedMusicVolume, 0);
        super.onDestroy();
    }

    public final class SurfaceCallback implements SurfaceHolder.Callback {
        public SurfaceCallback() {
        }

        /**
         * Only opens the camera; the preview is started in surfaceChanged, which follows creation.
         * If no front camera could be opened, camera stays null.
         */
        public void surfaceCreated(SurfaceHolder holder) {
            VideoCallActivity.this.camera = VideoCallActivity.this.openFrontCamera();
            if (VideoCallActivity.this.camera != null && VideoCallActivity.this.camera.getParameters().getSupportedFocusModes().contains("auto")) {
            }
        }

        /**
         * Stops the preview before releasing, then clears camera and previewing so a later
         * surfaceCreated and surfaceChanged start from scratch.
         */
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (VideoCallActivity.this.camera != null) {
                VideoCallActivity.this.camera.stopPreview();
                VideoCallActivity.this.camera.release();
            }
            VideoCallActivity.this.camera = null;
            VideoCallActivity.this.previewing = false;
        }

        /**
         * Runs after creation and again on each size or format change; any running preview is
         * stopped before the display is set again, and any exception from the camera calls is
         * swallowed.
         */
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            int degrees = 0;
            if (VideoCallActivity.this.previewing) {
                VideoCallActivity.this.camera.stopPreview();
                VideoCallActivity.this.previewing = false;
            }
            try {
                VideoCallActivity.this.camera.setPreviewDisplay(holder);
                VideoCallActivity.this.camera.startPreview();
                VideoCallActivity.this.previewing = true;
                // Orient the preview by the camera's mounting and the current screen rotation
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(VideoCallActivity.this.cameraId, info);
                int rotation = VideoCallActivity.this.getWindowManager().getDefaultDisplay().getRotation();
                // ROTATION_0 leaves degrees at 0.
                if (rotation == Surface.ROTATION_90) {
                    degrees = 90;
                } else if (rotation == Surface.ROTATION_180) {
                    degrees = 180;
                } else if (rotation == Surface.ROTATION_270) {
                    degrees = 270;
                }
                // Front cameras are mirrored, so their angle is inverted. Examples: front camera
                // at 270 with screen at 90 gives (360 - (270+90)%360)%360 = 0; back camera at 90
                // with screen at 270 gives (90-270+360)%360 = 180.
                VideoCallActivity.this.camera.setDisplayOrientation(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? (360 - (info.orientation + degrees) % 360) % 360 : (info.orientation - degrees + 360) % 360);
            } catch (Exception e) {
            }
        }
    }
}
