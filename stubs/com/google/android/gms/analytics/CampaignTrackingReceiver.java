/* Stand-in for Google Analytics' install-referrer receiver: a plain BroadcastReceiver base. */
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    public void onReceive(Context context, Intent intent) {
    }
}
