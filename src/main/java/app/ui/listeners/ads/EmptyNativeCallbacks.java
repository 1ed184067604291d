/*
 * Appodeal native-ad callbacks that ignore every event: loading, failing, showing, show failure,
 * clicks and expiry. Use them where the SDK needs a listener but nothing should react.
 */
package app.ui.listeners.ads;

import android.app.Activity;

import com.appodeal.ads.NativeCallbacks;

public class EmptyNativeCallbacks implements NativeCallbacks {
    public EmptyNativeCallbacks(Activity activity) {
    }

    @Override
    public void onNativeLoaded() {

    }

    @Override
    public void onNativeFailedToLoad() {

    }

    @Override
    public void onNativeShown(com.appodeal.ads.NativeAd nativeAd) {

    }

    @Override
    public void onNativeShowFailed(com.appodeal.ads.NativeAd nativeAd) {

    }

    @Override
    public void onNativeClicked(com.appodeal.ads.NativeAd nativeAd) {

    }

    @Override
    public void onNativeExpired() {

    }
}
