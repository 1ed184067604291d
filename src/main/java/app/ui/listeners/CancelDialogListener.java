/*
 * Cancels the dialog when any of its buttons is tapped, whatever the button's index.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.ixrino.call.random.video.chat.livetalk.DataMakingActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener{
    public CancelDialogListener(DataMakingActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog,int which) {
        // cancel() rather than dismiss() also fires the dialog's cancel listener, if one is set.
        dialog.cancel();
    }

}
