/* Stand-in for the billing library's proxy activity: it is only opened with a store's BUY_INTENT, which never comes here, so it just finishes. */
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
