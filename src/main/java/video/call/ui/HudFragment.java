/*
 * Shows a debug overlay of call statistics on top of the call. The encoder line and a toggle
 * button appear only when the DISPLAY_HUD argument is set, and the toggle shows or hides four
 * detail stat views together. onStart reads the arguments and resets visibility, and isRunning is
 * true between onStart and onStop.
 */
package video.call.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import video.call.stats.CallStatsClient;

import com.ixrino.call.random.video.chat.livetalk.R;

import java.util.HashMap;
import java.util.Map;

import org.webrtc.StatsReport;

public class HudFragment extends Fragment {
    public boolean videoCall;
    public boolean displayHud;
    /**
     * Declared volatile so a change made on the UI thread in onStart or onStop is seen by any
     * other thread that reads it.
     */
    public volatile boolean isRunning;
    public TextView encoderStatText;
    public TextView bweStatText;
    public TextView connectionStatText;
    public TextView videoSendStatText;
    public TextView videoRecvStatText;
    public ImageButton debugToggleButton;
    public View hudView;
    public CallStatsClient statsClient;

    /**
     * Flattens a WebRTC StatsReport into a name-to-value map; if two values share a name, the
     * later one wins.
     */
    public final Map<String, String> toStatsMap(final StatsReport report) {
        Map<String, String> reportMap = new HashMap<String, String>();
        for (StatsReport.Value value : report.values) {
            reportMap.put(value.name, value.value);
        }
        return reportMap;
    }

    /**
     * Applies the visibility to the four detail views but not to the encoder line, and sets their
     * text size to 5 points on every call.
     */
    public void setStatsVisibility(int visibility) {
        bweStatText.setVisibility(visibility);
        connectionStatText.setVisibility(visibility);
        videoSendStatText.setVisibility(visibility);
        videoRecvStatText.setVisibility(visibility);

        bweStatText.setTextSize(TypedValue.COMPLEX_UNIT_PT, 5);
        connectionStatText.setTextSize(TypedValue.COMPLEX_UNIT_PT, 5);
        videoSendStatText.setTextSize(TypedValue.COMPLEX_UNIT_PT, 5);
        videoRecvStatText.setTextSize(TypedValue.COMPLEX_UNIT_PT, 5);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        hudView = inflater.inflate(R.layout.livevcall_fragment_hud, container, false);

        // Create UI controls.
        encoderStatText = (TextView) hudView.findViewById(R.id.encoder_stat_call);
        bweStatText = (TextView) hudView.findViewById(R.id.hud_stat_bwe);
        connectionStatText = (TextView) hudView.findViewById(R.id.hud_stat_connection);
        videoSendStatText = (TextView) hudView.findViewById(R.id.hud_stat_video_send);
        videoRecvStatText = (TextView) hudView.findViewById(R.id.hud_stat_video_recv);
        debugToggleButton = (ImageButton) hudView.findViewById(R.id.button_toggle_debug);

        debugToggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing unless the HUD is enabled; the bandwidth view's current visibility
                // stands for all four views, which setStatsVisibility keeps in step.
                if (displayHud) {
                    int visibility =
                            (bweStatText.getVisibility() == View.VISIBLE) ? View.INVISIBLE : View.VISIBLE;
                    setStatsVisibility(visibility);
                }
            }
        });

        return hudView;
    }

    @Override
    public void onStart() {
        super.onStart();

        Bundle args = getArguments();
        if (args != null) {
            videoCall = args.getBoolean("org.appspot.apprtc.VIDEO_CALL", true);
            // The HUD defaults to off; with no arguments, displayHud keeps its previous value,
            // which is false on the first start.
            displayHud = args.getBoolean("org.appspot.apprtc.DISPLAY_HUD", false);
        }
        int visibility = displayHud ? View.VISIBLE : View.INVISIBLE;
        encoderStatText.setVisibility(visibility);
        debugToggleButton.setVisibility(visibility);
        // Detail stats always start hidden, even with the HUD on, until the toggle is tapped.
        setStatsVisibility(View.INVISIBLE);
        isRunning = true;
    }

    @Override
    public void onStop() {
        // Cleared before super.onStop, so the flag is already false once stopping begins.
        isRunning = false;
        super.onStop();
    }
}
