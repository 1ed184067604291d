/* Stand-in for the billing library's broadcast manager: holds the context and the PURCHASES_UPDATED receiver. */
package c.b.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class a_2 {
    public Context a;
    public b_2 b;

    public a_2(Context context, h listener) {
        this.a = context;
        this.b = new b_2(listener);
    }

    /* Hands a broadcast's response code and purchases to listener a; b tells whether it is registered. */
    public static class b_2 extends BroadcastReceiver {
        public h a;
        public boolean b;

        public b_2(h listener) {
            this.a = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            a.a(c.b.a.b.a_2.a(extras, "BillingClient"), purchases(extras));
        }

        public static List<g> purchases(Bundle extras) {
            List<String> data = extras == null ? null : extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            List<String> signatures = extras == null ? null : extras.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            if (data == null || signatures == null) {
                return null;
            }
            List<g> list = new ArrayList<>();
            for (int index = 0; index < data.size() && index < signatures.size(); index++) {
                try {
                    list.add(new g(data.get(index), signatures.get(index)));
                } catch (JSONException exception) {
                    c.b.a.b.a_2.c("BillingClient", "Got an exception trying to decode the purchase: " + exception);
                    return null;
                }
            }
            return list;
        }
    }
}
