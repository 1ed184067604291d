/*
 * Click handler for SetGenderActivity's back control that runs the activity's own back action, the
 * same one the system Back key triggers.
 */
package app.ui.listeners;

import android.view.View;

import com.ixrino.call.random.video.chat.livetalk.SetGenderActivity;

public class SetGenderBackListener implements View.OnClickListener{

    public final SetGenderActivity activity;
    public SetGenderBackListener(SetGenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
