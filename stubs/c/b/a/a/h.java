/* Stand-in for the billing library's purchases listener: told a response code and the purchases (or null). */
package c.b.a.a;

import java.util.List;

public interface h {
    void a(int responseCode, List<g> purchases);
}
