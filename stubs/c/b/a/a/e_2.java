/* Stand-in for the billing library's buy flow params: a sku, b type, c old sku, d account id, e vr flag, f proration mode. */
package c.b.a.a;

public class e_2 {
    public String a, b, c, d;
    public boolean e;
    public int f;

    public boolean a() {
        return e;
    }
}
