// Stand-in for Volley's NetworkResponse and Response, merged under one obfuscated name (b1.g_2).
// As NetworkResponse: b the body bytes, c the header map, d the header list. As Response: b the result, c the cache entry,
// d the error (null on success), intermediate whether it is an intermediate response.
package b1;

import com.android.volley.Cache;
import com.android.volley.VolleyError;

import java.util.List;
import java.util.Map;

public class g_2 {
    public boolean intermediate;
    public final Object b;
    public final Object c;
    public final Object d;

    public g_2(byte[] data, Map<String, String> headers, List<?> allHeaders) {
        this.b = data;
        this.c = headers;
        this.d = allHeaders;
    }

    public g_2(Object result, Cache.Entry cacheEntry) {
        this.b = result;
        this.c = cacheEntry;
        this.d = null;
    }

    public g_2(VolleyError error) {
        this.b = null;
        this.c = null;
        this.d = error;
    }
}
