/* Stand-in for the billing library's client. No store billing service exists here: d stays null, so the client never counts as connected. */
package c.b.a.a;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class c_2 extends c.b.a.a.b_2 {
    /* The store's in-app billing service as the activity calls it. */
    public interface IBillingService {
        Bundle a(int apiVersion, String packageName, String sku, String type, String payload, Bundle extras) throws RemoteException;

        Bundle a(int apiVersion, String packageName, List<String> oldSkus, String sku, String type, String payload) throws RemoteException;

        Bundle a(int apiVersion, String packageName, String sku, String type, String payload) throws RemoteException;

        Bundle a(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;
    }

    /* 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    public a_2 b;
    public Context c_4;
    public IBillingService d;
    public ServiceConnection e;
    public boolean f, g, h;
    public BroadcastReceiver i;

    public c_2(Context context, h listener) {
        Context app = context.getApplicationContext();
        this.c_4 = app != null ? app : context;
        this.b = new a_2(this.c_4, listener);
        // The proxy activity's answer carries the same extras as PURCHASES_UPDATED.
        this.i = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                b.b.onReceive(context, intent);
            }
        };
    }

    public boolean a() {
        return a == 2 && d != null;
    }

    public int a(int code) {
        b.b.a.a(code, null);
        return code;
    }

    public Bundle a(e_2 params) {
        Bundle extras = new Bundle();
        if (params.c != null) {
            extras.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(params.c)));
        }
        if (params.d != null) {
            extras.putString("accountId", params.d);
        }
        if (params.e) {
            extras.putBoolean("vr", true);
        }
        if (params.f != 0) {
            extras.putInt("prorationMode", params.f);
        }
        return extras;
    }

    public class b_2 implements ServiceConnection {
        public d_2 a;

        public b_2(d_2 listener, Object unused) {
            this.a = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            c_2.this.a = 2;
            a.a(0);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            c_2.this.a = 0;
        }
    }
}
