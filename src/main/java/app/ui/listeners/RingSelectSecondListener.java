/*
 * Marks the second, female option as chosen by giving femaleImage the selected ring and maleImage
 * the plain ring, mirroring RingSelectFirstListener.
 */
package app.ui.listeners;

import android.view.View;

import com.ixrino.call.random.video.chat.livetalk.R;
import com.ixrino.call.random.video.chat.livetalk.SetGenderActivity;

public class RingSelectSecondListener implements View.OnClickListener{

    public final SetGenderActivity activity;
    public RingSelectSecondListener(SetGenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.femaleImage.setImageResource(R.drawable.ring_selected);
        // Resetting the other image keeps only one option looking selected, whatever order the
        // taps come in.
        activity.maleImage.setImageResource(R.drawable.ring);
    }
}
