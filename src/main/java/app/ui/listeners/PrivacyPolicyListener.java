/*
 * Opens the Privacy_policy screen from StartActivity when its view is tapped. The application
 * context builds the intent and the activity starts it.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.ixrino.call.random.video.chat.livetalk.Privacy_policy;
import com.ixrino.call.random.video.chat.livetalk.StartActivity;

public class PrivacyPolicyListener implements View.OnClickListener{

    public final StartActivity activity;

    public PrivacyPolicyListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity.getApplicationContext(), Privacy_policy.class));
    }
}
