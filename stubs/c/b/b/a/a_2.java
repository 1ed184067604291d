/* Stand-in for the billing library's failed-query helper: logs a warning and wraps the code and list. */
package c.b.b.a;

import c.b.a.a.g;

import java.util.List;

public class a_2 {
    public static g.a_2 a(String tag, String msg, int code, List<g> list) {
        c.b.a.b.a_2.c(tag, msg);
        return new g.a_2(code, list);
    }
}
