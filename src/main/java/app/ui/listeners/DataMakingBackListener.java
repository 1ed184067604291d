/*
 * Click handler that runs the held DataMakingActivity's own back action, so a view in that screen
 * behaves like the system Back key.
 */
package app.ui.listeners;

import android.view.View;

import com.ixrino.call.random.video.chat.livetalk.DataMakingActivity;

public class DataMakingBackListener implements View.OnClickListener {

    public final DataMakingActivity activity;

    public DataMakingBackListener(DataMakingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
