package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The purchased state, kept in the app's private preferences; false until a purchase sets it.
 */
public class AppPrefs {
    public static final String PREFS_NAME = "app_prefs";
    public static final String KEY_PURCHASED = "purchased";

    public static boolean isPurchased(Context context) {
        return prefs(context).getBoolean(KEY_PURCHASED, false);
    }

    public static void setPurchased(Context context, Boolean purchased) {
        prefs(context).edit().putBoolean(KEY_PURCHASED, purchased).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
