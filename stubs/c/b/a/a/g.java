/* Stand-in for the billing library's purchase: the store's JSON (a), its signature (b) and the parsed JSON (c_4). */
package c.b.a.a;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class g {
    public String a, b;
    public JSONObject c_4;

    public g(String json, String signature) throws JSONException {
        this.a = json;
        this.b = signature;
        this.c_4 = new JSONObject(json);
    }

    public String a() {
        return c_4.optString("productId");
    }

    /* A purchases query result: response code b and list a. */
    public static class a_2 {
        public List<g> a;
        public int b;

        public a_2(int code, List<g> list) {
            this.b = code;
            this.a = list;
        }
    }
}
