// Stand-in for Volley's DefaultRetryPolicy (obfuscated R.p_2): a is the timeout in ms.
package R;

public class p_2 {
    public int a;
}
