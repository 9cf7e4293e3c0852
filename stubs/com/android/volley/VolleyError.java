// Stand-in for Volley's VolleyError family: kind 2 is a ParseError, 1 a failed send.
package com.android.volley;

public class VolleyError extends Exception {
    public final int kind;

    public VolleyError(int kind, Throwable cause) {
        super(cause);
        this.kind = kind;
    }
}
