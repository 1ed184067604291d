/* Stand-in for the billing library's logging and response code helper. */
package c.b.a.b;

import android.os.Bundle;
import android.util.Log;

public class a_2 {
    public static void b(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void c(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static int a(Bundle bundle, String tag) {
        return bundle == null ? 0 : bundle.getInt("RESPONSE_CODE");
    }
}
