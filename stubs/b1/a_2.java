// Stand-in for Volley's VolleyError family (obfuscated b1.a_2): kind 2 is a ParseError, 1 a failed send.
package b1;

public class a_2 extends Exception {
    public final int kind;

    public a_2(int kind, Throwable cause) {
        super(cause);
        this.kind = kind;
    }
}
