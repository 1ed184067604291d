/*
 * Shows the in-call controls over a video call and turns taps on them into calls on the host
 * activity through CallControls, which onAttach stores in a static field that CallAdListener also
 * reads. onCreate starts loading an AdMob interstitial, onCreateView inflates the layout, sizes
 * views against a 1080-pixel-wide design and wires the click handlers, and onStart then applies
 * the fragment arguments. Ending a call takes one of three routes: an immediate hang-up for
 * purchased users; otherwise an AdMob or Appodeal interstitial whose close callback hangs up; or
 * an immediate hang-up when neither ad is ready. Each route then opens DataMakingActivity,
 * SetGenderActivity or InAppPurchaseActivity.
 */
package video.call.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.prefs.AppPrefs;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ixrino.call.random.video.chat.livetalk.DataMakingActivity;
import com.ixrino.call.random.video.chat.livetalk.InAppPurchaseActivity;
import com.ixrino.call.random.video.chat.livetalk.R;

import org.webrtc.RendererCommon;

public class CallFragment extends Fragment {
    /**
     * Static, so it holds the most recently attached host and is read directly by
     * CallAdListener.onAdClosed as well as by this fragment's handlers; it stays null until
     * onAttach runs.
     */
    public static CallControls callControls;
    /**
     * Stays true unless the arguments say otherwise in onStart; false hides the camera switch
     * button.
     */
    public boolean videoCall = true;
    public InterstitialAd interstitialAd;
    public TextView contactNameText;
    public ImageView disconnectButton;
    public ImageView switchCameraButton;
    public ImageButton scalingModeButton;
    public ImageView micToggleButton;
    public TextView captureFormatText;
    public SeekBar captureFormatSlider;
    public LinearLayout buttonsContainer, callLayout, callBackground, moreLayout;
    public ImageView moreButton;
    /**
     * Current video scaling; set to SCALE_ASPECT_FILL at the end of onCreateView and flipped by
     * the scaling button.
     */
    public RendererCommon.ScalingType scalingType;
    public View rootView;

    /**
     * Replaced with a new dialog on every showMoreDialog call.
     */
    public Dialog moreDialog;

    /**
     * Asks for confirmation before leaving the call. The dialog is not cancelable, so back presses
     * and outside taps do nothing and only the two buttons close it.
     */
    public void showMoreDialog() {
        moreDialog = new Dialog(getActivity());
        moreDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        moreDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        moreDialog.setContentView(R.layout.livevcall_more_dialog_layout);
        moreDialog.setCancelable(false);

        final ImageView yes = (ImageView) moreDialog.findViewById(R.id.yes);
        ImageView no = (ImageView) moreDialog.findViewById(R.id.no);

        yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                moreDialog.dismiss();
                // Simulates a tap on the disconnect button, so confirming goes through the same
                // purchase and ad logic as a direct tap.
                disconnectButton.performClick();
            }
        });

        no.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                moreDialog.dismiss();
            }
        });

        moreDialog.show();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement CallControls, so every
        // host must implement it.
        callControls = (CallControls) activity;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);

        // Starts the interstitial load at creation so it has the length of the call to finish;
        // CallAdListener handles the close, or sets up Appodeal if the load fails.
        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId(getString(R.string.admob_fullscreen));
        interstitialAd.setAdListener(new CallAdListener(CallFragment.this));

        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.livevcall_fragment_call, container, false);

        // Create UI controls.

        contactNameText = (TextView) rootView.findViewById(R.id.contact_name_call);
        disconnectButton = (ImageView) rootView.findViewById(R.id.button_call_disconnect);
        switchCameraButton = (ImageView) rootView.findViewById(R.id.button_call_switch_camera);
        scalingModeButton = (ImageButton) rootView.findViewById(R.id.button_call_scaling_mode);
        micToggleButton = (ImageView) rootView.findViewById(R.id.button_call_toggle_mic);
        captureFormatText = (TextView) rootView.findViewById(R.id.capture_format_text_call);
        captureFormatSlider = (SeekBar) rootView.findViewById(R.id.capture_format_slider_call);
        buttonsContainer = (LinearLayout) rootView.findViewById(R.id.buttons_call_container);

        callBackground = (LinearLayout) rootView.findViewById(R.id.call_bg);
        callLayout = (LinearLayout) rootView.findViewById(R.id.call_lay);
        moreLayout = (LinearLayout) rootView.findViewById(R.id.more_lay);
        moreButton = (ImageView) rootView.findViewById(R.id.more);

        // Sizes below scale a 1080-pixel-wide design to the screen width with integer division,
        // which truncates: on a 720-pixel-wide screen the background becomes 651*720/1080 = 434 by
        // 140*720/1080 = 93, and each side button 130*720/1080 = 86.67, truncated to 86.
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;

        LinearLayout.LayoutParams bg_param = new LinearLayout.LayoutParams(651 * width / 1080, 140 * width / 1080);
        callBackground.setLayoutParams(bg_param);

        LinearLayout.LayoutParams btn_param = new LinearLayout.LayoutParams(130 * width / 1080, 130 * width / 1080);
        switchCameraButton.setLayoutParams(btn_param);

        // Shares one params object with the camera button, so both get the same square size.
        micToggleButton.setLayoutParams(btn_param);

        RelativeLayout.LayoutParams call_param = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        call_param.addRule(RelativeLayout.CENTER_IN_PARENT);
        call_param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The bottom margin scales with width too, for example 52*720/1080 = 34 pixels.
        call_param.setMargins(0, 0, 0, 52 * width / 1080);
        callLayout.setLayoutParams(call_param);

        LinearLayout.LayoutParams call_btn_param = new LinearLayout.LayoutParams(159 * width / 1080, 159 * width / 1080);
        disconnectButton.setLayoutParams(call_btn_param);

        RelativeLayout.LayoutParams more_lay_param = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        more_lay_param.addRule(RelativeLayout.ALIGN_PARENT_END);
        // Only the top margin scales with height, against a 1920-pixel design; for example
        // 60*1280/1920 = 40.
        more_lay_param.setMargins(0, 60 * height / 1920, 60 * width / 1080, 0);
        moreLayout.setLayoutParams(more_lay_param);

        LinearLayout.LayoutParams more_btn_param = new LinearLayout.LayoutParams(90 * width / 1080, 90 * width / 1080);
        moreButton.setLayoutParams(more_btn_param);

        RelativeLayout.LayoutParams buttons_call_container_param = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttons_call_container_param.setMargins(0, 0, 0, 60 * width / 1080);
        buttons_call_container_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
        buttons_call_container_param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        buttonsContainer.setLayoutParams(buttons_call_container_param);

        moreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showMoreDialog();
            }
        });

        // Add buttons click events.
        disconnectButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Purchased users hang up at once with no ad, open DataMakingActivity and finish
                // the host activity, so back does not return to the ended call.
                if (AppPrefs.isPurchased(getActivity())) {
                    callControls.onHangUp();
                    if (AppPrefs.isPurchased(getActivity())) {
                        Intent intent = new Intent(getActivity(), DataMakingActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        Intent intent = new Intent(getActivity(), InAppPurchaseActivity.class);
                        startActivity(intent);
                    }

                } else {
                    // For other users the hang-up waits for the ad's close callback:
                    // CallAdListener.onAdClosed for AdMob,
                    // CallAdCloseListener.onInterstitialClosed for Appodeal.
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        // Registers the Appodeal close callbacks before showing, so closing the
                        // Appodeal ad ends the call.
                        Appodeal.initialize(getActivity(), "YOUR_APPODEAL_APP_KEY", Appodeal.INTERSTITIAL, true);
                        Appodeal.setSegmentFilter("fb_ban", false);
                        Appodeal.setInterstitialCallbacks(new CallAdCloseListener(getActivity()));
                        if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
                            Appodeal.show(getActivity(), Appodeal.INTERSTITIAL);
                        } else {
                            // Neither network has an ad ready, so the call ends right away; unlike
                            // the purchased path, the host activity is not finished here.
                            callControls.onHangUp();
                            if (AppPrefs.isPurchased(getActivity())) {
                                Intent intent = new Intent(getActivity(), DataMakingActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getActivity(), InAppPurchaseActivity.class);
                                startActivity(intent);
                            }
                        }
                    }
                }
            }
        });

        switchCameraButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                callControls.onSwitchCamera();
            }
        });

        scalingModeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips between the two scaling types, updates the button icon and reports the new
                // type to the host; since scalingType starts at FILL, the first tap switches to
                // FIT.
                if (scalingType == RendererCommon.ScalingType.SCALE_ASPECT_FILL) {
                    scalingModeButton.setBackgroundResource(R.drawable.ic_action_full_screen);
                    scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
                } else {
                    scalingModeButton.setBackgroundResource(
                            R.drawable.ic_action_return_from_full_screen);
                    scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
                }
                callControls.onScalingChanged(scalingType);
            }
        });
        // Set after the listeners are attached but before any tap can arrive, so the toggle always
        // starts from FILL.
        scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;

        micToggleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host returns the mic state after toggling; the button fades to 30% opacity
                // while the mic is reported as disabled.
                boolean enabled = callControls.onToggleMic();
                micToggleButton.setAlpha(enabled ? 1.0f : 0.3f);
            }
        });

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs after onCreateView, so the views already exist. Without arguments the name is left
        // unchanged and videoCall keeps its earlier value.
        Bundle args = getArguments();
        if (args != null) {
            String contactName = args.getString("org.appspot.apprtc.ROOMID");
            contactNameText.setText(contactName);
            // A missing key defaults to a video call.
            videoCall = args.getBoolean("org.appspot.apprtc.VIDEO_CALL", true);
        }
        if (!videoCall) {
            // INVISIBLE rather than GONE keeps the button's space, so the other buttons do not
            // shift.
            switchCameraButton.setVisibility(View.INVISIBLE);
        }
        // The capture format controls are looked up in onCreateView but always hidden here.
        captureFormatText.setVisibility(View.GONE);
        captureFormatSlider.setVisibility(View.GONE);
    }

    /**
     * Appodeal interstitial callbacks. As an inner class it uses the fragment's own getActivity
     * and startActivity, and the activity passed to the constructor is not kept. Only the close
     * event does anything.
     */
    public class CallAdCloseListener implements InterstitialCallbacks {
        public CallAdCloseListener(Activity activity) {

        }

        public void onInterstitialLoaded(boolean isPrecache) {
        }

        public void onInterstitialFailedToLoad() {
        }

        public void onInterstitialShowFailed() {
        }

        public void onInterstitialShown() {
        }

        public void onInterstitialClicked() {
        }

        /**
         * Ends the call once the ad is dismissed, then sends purchased users to DataMakingActivity
         * and others to InAppPurchaseActivity.
         */
        public void onInterstitialClosed() {
            callControls.onHangUp();
            if (AppPrefs.isPurchased(getActivity())) {
                Intent intent = new Intent(getActivity(), DataMakingActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), InAppPurchaseActivity.class);
                startActivity(intent);
            }
        }

        public void onInterstitialExpired() {
        }
    }

    /**
     * Implemented by the host activity and cast in onAttach; each method maps to one control.
     */
    public interface CallControls {
        void onSwitchCamera();

        void onScalingChanged(RendererCommon.ScalingType scalingType);

        /**
         * Returns whether the mic is enabled after the toggle; the fragment uses it only to set
         * the button's opacity.
         */
        boolean onToggleMic();

        void onHangUp();
    }
}
