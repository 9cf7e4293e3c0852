// Stand-in for Volley's Cache, holding only its Entry.
package com.android.volley;

import java.util.List;
import java.util.Map;

public interface Cache {
    class Entry {
        public byte[] data;
        public String etag;
        /** Server date, last modified, expiry (ttl) and soft expiry (softTtl), as epoch ms. */
        public long serverDate;
        public long lastModified;
        public long ttl;
        public long softTtl;
        public Map<String, String> responseHeaders;
        public List allResponseHeaders;
    }
}
