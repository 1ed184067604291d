/* Stand-in for the billing library's client type; c_2 is the only client. */
package c.b.a.a;

public abstract class b_2 {
}
