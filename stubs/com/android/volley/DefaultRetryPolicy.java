// Stand-in for Volley's DefaultRetryPolicy: mCurrentTimeoutMs is the timeout in ms.
package com.android.volley;

public class DefaultRetryPolicy {
    public int mCurrentTimeoutMs;
}
