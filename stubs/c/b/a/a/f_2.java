/* Stand-in for a local broadcast helper: registers receivers on the given context. */
package c.b.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public class f_2 {
    public final Context context;

    public f_2(Context context) {
        this.context = context;
    }

    public static f_2 a(Context context) {
        return new f_2(context);
    }

    public void a(BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter);
    }
}
