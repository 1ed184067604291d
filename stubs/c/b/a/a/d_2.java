/* Stand-in for the billing library's setup listener: told the setup's response code. */
package c.b.a.a;

public interface d_2 {
    void a(int responseCode);
}
