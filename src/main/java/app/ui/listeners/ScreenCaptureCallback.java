/*
 * Tells CallActivity when a screen-capture session stops, treating every stop as the user having
 * withdrawn permission to capture the screen.
 */
package app.ui.listeners;

import android.media.projection.MediaProjection;

import com.ixrino.call.random.video.chat.livetalk.CallActivity;

public class ScreenCaptureCallback extends MediaProjection.Callback{

    public final CallActivity activity;
    public ScreenCaptureCallback(CallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStop() {
        activity.reportError("User revoked permission to capture the screen.");
    }
}
