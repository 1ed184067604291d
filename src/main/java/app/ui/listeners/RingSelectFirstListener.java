/*
 * Marks the first, male option as chosen by giving maleImage the selected ring and femaleImage the
 * plain ring; RingSelectSecondListener does the reverse.
 */
package app.ui.listeners;

import android.view.View;

import com.ixrino.call.random.video.chat.livetalk.R;
import com.ixrino.call.random.video.chat.livetalk.SetGenderActivity;

public class RingSelectFirstListener implements View.OnClickListener{

    public final SetGenderActivity activity;
    public RingSelectFirstListener(SetGenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.maleImage.setImageResource(R.drawable.ring_selected);
        // Resetting the other image keeps only one option looking selected, whatever order the
        // taps come in.
        activity.femaleImage.setImageResource(R.drawable.ring);
    }
}
