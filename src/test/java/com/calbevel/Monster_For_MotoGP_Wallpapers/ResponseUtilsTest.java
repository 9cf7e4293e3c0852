/*
 * Tests static helpers in ResponseUtils. They turn HTTP headers into a Volley Cache.Entry and
 * parse dates and charsets. They also check arguments, add suppressed throwables, read asset JSON,
 * derive requester and signal types from ad request objects, and post ad events only while a flag
 * is on.
 */
package com.calbevel.Monster_For_MotoGP_Wallpapers;

import static app.net.util.ResponseUtils.*;
import static org.junit.Assert.*;
import android.os.Bundle;
import android.util.Pair;
import b1.g_2;
import com.android.volley.Cache;
import com.google.android.gms.internal.ads.Id;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.nm;
import com.google.android.gms.internal.ads.s7;
import j2.N_2;
import j2.U0_2;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class ResponseUtilsTest extends AppTestBase {
    /**
     * headers alternates name and value. An odd count fails with an index error at headers[i + 1].
     */
    private static Cache.Entry cache(String... headers) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < headers.length; i += 2) {
            map.put(headers[i], headers[i + 1]);
        }
        return parseCacheHeaders(new g_2(new byte[0], map, List.of()));
    }

    @Test
    public void cacheHeadersDatesAndCharset() {
        long before = System.currentTimeMillis();
        Cache.Entry entry = cache("Cache-Control", "max-age=60, stale-while-revalidate=30", "ETag", "v1",
                "Last-Modified", "Thu, 01 Jan 1970 00:00:01 GMT");
        // softTtl is now plus max-age in milliseconds, so 60 gives a time 60000 ms after a moment
        // between before and the assertion.
        assertTrue(entry.softTtl >= before + 60000 && entry.softTtl <= System.currentTimeMillis() + 60000);
        // stale-while-revalidate=30 pushes the hard ttl 30000 ms beyond softTtl.
        assertEquals(entry.softTtl + 30000, entry.ttl);
        assertEquals("v1", entry.etag);
        // "00:00:01 GMT" on the epoch day parses to 1000 ms.
        assertEquals(1000, entry.lastModified);
        // must-revalidate removes the stale window, so ttl equals softTtl.
        Cache.Entry revalidate = cache("Cache-Control", "max-age=60, stale-while-revalidate=30, must-revalidate");
        assertEquals(revalidate.softTtl, revalidate.ttl);
        // no-cache yields no entry at all.
        assertNull(cache("Cache-Control", "max-age=60, no-cache"));
        // Without max-age, expiry is Expires minus Date, here five minutes or 300000 ms, added to
        // now. The 5 s tolerance absorbs the run time.
        Cache.Entry expires = cache("Date", "Thu, 01 Jan 1970 12:00:00 GMT", "Expires", "Thu, 01 Jan 1970 12:05:00 GMT");
        assertTrue(Math.abs(expires.ttl - System.currentTimeMillis() - 300000) < 5000);
        // An unparseable Expires value such as "0" gives ttl 0.
        assertEquals(0, cache("Expires", "0").ttl);
        assertEquals(0, parseDateAsEpoch("yesterday"));
        assertEquals("ISO-8859-1", parseCharset(Map.of("Content-Type", "text/plain; charset=ISO-8859-1")));
    }

    @Test
    public void checksSuppressionAndMissingAsset() {
        // The end may equal the size. A negative start throws IndexOutOfBoundsException, and a
        // start past the end throws IllegalArgumentException.
        checkRangeBounds(0, 3, 3);
        assertThrows(IndexOutOfBoundsException.class, () -> checkRangeBounds(-1, 5, 3));
        assertThrows(IllegalArgumentException.class, () -> checkRangeBounds(2, 1, 3));
        checkNonNegative(0);
        assertThrows(IllegalArgumentException.class, () -> checkNonNegative(-1));
        assertThrows(NullPointerException.class, () -> checkNotNull(null, "x"));
        Throwable t = new Throwable();
        Throwable e = new Throwable();
        // Adding a throwable to itself is skipped without throwing, so only e appears among t's
        // suppressed.
        addSuppressedSafe(t, t);
        addSuppressedSafe(t, e);
        assertArrayEquals(new Throwable[]{e}, t.getSuppressed());
        // A missing asset yields null rather than an exception.
        assertNull(readAssetJson(org.robolectric.RuntimeEnvironment.getApplication(), "missing"));
    }

    @Test
    public void requesterAndSignalTypes() {
        Bundle adapter = new Bundle();
        adapter.putString("query_info_type", "requester_type_3");
        Bundle extras = new Bundle();
        extras.putString("query_info_type", "requester_type_0");
        // Extras alone give 1. Once the adapter bundle holding "requester_type_3" is added under
        // the named key, the result becomes 5.
        assertEquals(1, getRequesterType(extras));
        extras.putBundle("com.google.ads.mediation.admob.AdMobAdapter", adapter);
        assertEquals(5, getRequesterType(extras));
        // The "requester_type_" prefix is dropped, so "requester_type_3" gives "3", and an empty
        // string gives "unspecified".
        assertEquals("3", mapRequesterType("requester_type_3"));
        assertEquals("unspecified", mapRequesterType(""));
        U0_2 info = new U0_2();
        info.networkExtras = adapter;
        assertEquals("requester_type_3", getQueryInfoType(info));
        kt signal = new kt();
        signal.requestParcel = info;
        // Each added field changes the signal type: 1 with only the extras, 3 after s is set, 5
        // once publisherProvidedId is also set, and 2 when r is true regardless of the others.
        assertEquals(1, getAdSignalType(signal));
        info.s = new N_2();
        assertEquals(3, getAdSignalType(signal));
        info.publisherProvidedId = "publisher-id";
        assertEquals(5, getAdSignalType(signal));
        signal.r = true;
        assertEquals(2, getAdSignalType(signal));
    }

    @Test
    public void postAdEventReportsOnlyWhileItsFlagIsOn() throws Exception {
        nm reporter = new nm();
        // The flag is off for this call, so nothing should be reported.
        postAdEvent(reporter, "click", Pair.create("a", "1"));
        j2.r_2.instance.flags.values.put(s7.o6, true);
        try {
            postAdEvent(reporter, "view", Pair.create("a", "1"));
        } finally {
            // Clearing the flags in finally keeps this test's setting out of later tests.
            j2.r_2.instance.flags.values.clear();
        }
        CountDownLatch done = new CountDownLatch(1);
        // The test waits until a task queued on the same executor has run before reading reported,
        // so the earlier report has been handed off first.
        Id.executor.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Only the "view" call arrives, as a map of the action plus the given pair.
        assertEquals(List.of(Map.of("action", "view", "a", "1")), reporter.reported);
    }
}
