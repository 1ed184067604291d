/* Stand-in for the support library's activity base class that the screens extend: a plain Activity. */
package b.b.k;

public class l extends android.app.Activity {
}
