/*
 * Reads the install referrer delivered to this campaign-tracking receiver and stores each
 * key=value pair in the private "utm_campaign" SharedPreferences file. For example,
 * "utm_source=a&utm_medium=b" saves utm_source as "a" and utm_medium as "b". Any exception is
 * printed and dropped, so a malformed referrer never escapes onReceive.
 */
package com.ixrino.call.random.video.chat.livetalk.start;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

public class UtmReceiver extends CampaignTrackingReceiver {
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String referrer = extras.getString("referrer");
                if (referrer != null) {
                    String[] referrerParam = referrer.split("&");
                    if (referrerParam.length > 0) {
                        for (String param : referrerParam) {
                            // Only pairs that split into exactly two parts are kept: "a=b=c" gives
                            // three and "a=" gives one (the trailing empty part is dropped), so
                            // both are skipped, while "=b" gives an empty key and is saved.
                            String[] val = param.split("=");
                            if (val.length == 2) {
                                String key = val[0];
                                String value = val[1];
                                if (key != null) {
                                    switch (key) {
                                        case "utm_content":
                                            break;
                                        case "utm_campaign":
                                            break;
                                        case "utm_term":
                                            break;
                                        case "utm_medium":
                                            break;
                                        case "utm_source":
                                            break;
                                        default:
                                            break;
                                    }
                                    // Every key is saved whatever the switch matches; a key
                                    // repeated in the referrer overwrites the earlier value,
                                    // because pairs are saved in order.
                                    saveUtmParameter(context, key, value);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a fresh editor for each pair and applies it asynchronously, so pairs are written one
     * at a time.
     */
    public void saveUtmParameter(Context context, String key, String value) {
        try {
            SharedPreferences.Editor edit = context.getSharedPreferences("utm_campaign", Context.MODE_PRIVATE).edit();
            edit.putString(key, value);
            edit.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
