/*
 * Gathers static helpers next to abstract view, margin and layout hooks that subclasses must
 * implement. The HTTP helpers work together: parseCharset picks the body encoding from
 * Content-Type, and parseCacheHeaders turns the Date, Cache-Control, Expires, Last-Modified and
 * ETag headers into a Cache.Entry, using parseDateAsEpoch for every date. The remaining helpers
 * stand alone and cover pre-login values kept in one private SharedPreferences file, asset JSON
 * reading, ad requester and signal type mapping, argument checks that throw on bad input,
 * coroutine start-up, tooltip setup and font weight adjustment.
 */
package app.net.util;

import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;

import androidx.work.impl.model.WorkGenerationalId;

import b1.g_2;

import com.android.volley.Cache;
import com.android.volley.VolleyLog;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.SplashActivity;
import com.google.android.gms.internal.ads.Id;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.nm;
import com.google.android.gms.internal.ads.p7;
import com.google.android.gms.internal.ads.s7;

import j2.N_2;
import j2.U0_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import coroutines.CancellableResume;

import kotlinplatform.ReflectSdkVersion;
import kotlinplatform.ReflectThrowable;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import androidx.appcompat.content.res.AppCompatResources;
import p.q1_2;

public abstract class ResponseUtils {
    public static UiModeManager uiModeManager;
    public abstract boolean isAnimationEnabled(float floatValue);
    public abstract void setCompatFlagA(boolean newState);
    public abstract boolean isViewFlinging(View view, float velocityX);
    public abstract void setCompatFlagB(boolean newState);
    public abstract InputFilter[] applyInputFilters(InputFilter[] filterArray);
    public abstract boolean isPointInRange(float x, float y);
    public abstract TransformationMethod wrapTransformationMethod(TransformationMethod method);

    /**
     * Parses an HTTP date in one fixed format with the US locale and GMT, so month and day names
     * parse the same on any device locale. Any unparseable value returns 0, which
     * parseCacheHeaders treats as having no Date.
     */
    public static long parseDateAsEpoch(String parseableDateString) {
        try {
            // Parse date string to epoch time.
            DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            return dateFormat.parse(parseableDateString).getTime();
        } catch (ParseException e) {
            if ("0".equals(parseableDateString) || "-1".equals(parseableDateString)) {
                // "0" and "-1" are only logged at debug level
                VolleyLog.d("Unable to parse dateStr: %s, falling back to 0", parseableDateString);
            } else {
                Log.e("Volley", VolleyLog.buildMessage("Unable to parse dateStr: %s, falling back to 0", parseableDateString), e);
            }
            return 0;
        }
    }
    // reads the given asset json file and returns its content as a string
    public static String readAssetJson(Context context, String jsonFileName) {
        String json = null;
        try {
            // The name is given without its extension, so "config" opens config.json from the
            // assets. Any IOException, including a missing file, returns null.
            InputStream inputStream = context.getAssets().open(jsonFileName.concat(".json"));

            // The buffer is sized by available() and filled by a single read, and the bytes are
            // then decoded as UTF-8.
            int size = inputStream.available();

            byte[] buffer = new byte[size];

            inputStream.read(buffer);

            inputStream.close();

            json = new String(buffer, StandardCharsets.UTF_8);

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }
    public static void savePreLoginString(SplashActivity context, String myKey, String value) {
        // Writes to the private PreLoginPreferences file that getPreLoginString reads. apply()
        // writes to disk asynchronously, but reads in this process see the value at once.
        SharedPreferences sharedPref = context.getSharedPreferences("PreLoginPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(myKey, value);
        editor.apply();
    }

    public static Drawable getDrawable(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }

    public static Typeface applyFontWeight(Configuration newConfig, Typeface typeface) {
        // fontWeightAdjustment exists from API 31, so older versions return null. The method also
        // returns null for an unset adjustment (Integer.MAX_VALUE), a zero adjustment or a missing
        // typeface.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return null;
        }
        int weightAdj = newConfig.fontWeightAdjustment;
        if (weightAdj == Integer.MAX_VALUE || weightAdj == 0 || typeface == null) {
            return null;
        }
        int currentWeight = typeface.getWeight();
        // The adjusted weight is clamped to 1..1000, so weight 400 with +300 becomes 700, and
        // weight 900 with +300 becomes 1000.
        int newWeight = MathUtils.clamp(currentWeight + weightAdj, 1, 1000);
        return Typeface.create(typeface, newWeight, typeface.isItalic());
    }

    public static int getRequesterType(Bundle extras) {
        // Values in the AdMob adapter's sub-bundle take precedence over the top-level extras.
        Bundle admobExtras = extras.getBundle("com.google.ads.mediation.admob.AdMobAdapter");
        Bundle b = admobExtras != null ? admobExtras : extras;
        String requester = b.getString("query_info_type");
        int requesterTypeIndex;
        // Empty or unknown values give 2. requester_type_0 gives 1, and requester_type_n for n
        // from 1 to 8 gives n + 2, so requester_type_3 gives 5.
        if (TextUtils.isEmpty(requester)) {
            requesterTypeIndex = 2;
        } else {
            switch (requester) {
                case "requester_type_0":
                    requesterTypeIndex = 1;
                    break;
                case "requester_type_1":
                    requesterTypeIndex = 3;
                    break;
                case "requester_type_2":
                    requesterTypeIndex = 4;
                    break;
                case "requester_type_3":
                    requesterTypeIndex = 5;
                    break;
                case "requester_type_4":
                    requesterTypeIndex = 6;
                    break;
                case "requester_type_5":
                    requesterTypeIndex = 7;
                    break;
                case "requester_type_6":
                    requesterTypeIndex = 8;
                    break;
                case "requester_type_7":
                    requesterTypeIndex = 9;
                    break;
                case "requester_type_8":
                    requesterTypeIndex = 10;
                    break;
                default:
                    requesterTypeIndex = 2;
                    break;
            }
        }
        return requesterTypeIndex;
    }

    public static String mapRequesterType(String requester) {
        // Null or empty input becomes "unspecified". requester_type_0 to requester_type_8 lose
        // their prefix, so requester_type_4 gives "4", and any other value is returned unchanged.
        if (TextUtils.isEmpty(requester)) {
            return "unspecified";
        } else {
            switch (requester) {
                case "requester_type_0":
                    return "0";
                case "requester_type_1":
                    return "1";
                case "requester_type_2":
                    return "2";
                case "requester_type_3":
                    return "3";
                case "requester_type_4":
                    return "4";
                case "requester_type_5":
                    return "5";
                case "requester_type_6":
                    return "6";
                case "requester_type_7":
                    return "7";
                case "requester_type_8":
                    return "8";
                default:
                    return requester;
            }
        }
    }

    public static String getQueryInfoType(U0_2 queryInfo) {
        // Returns "unspecified" only when the info or its extras are missing; if the extras lack
        // the key, Bundle.getString yields null.
        return queryInfo != null && queryInfo.networkExtras != null ? queryInfo.networkExtras.getString("query_info_type") : "unspecified";
    }
    public static void postAdEvent(nm adEventProvider, String eventName, Pair<String, String>... adImpressions) {
        p7 eventFlag = s7.o6;
        // The flag value is unboxed, so the task is handed to the executor only when the flag
        // reads true.
        if (!((Boolean) j2.r_2.instance.flags.get(eventFlag))) {
            return;
        }
        Id.executor.execute(new task.TaskRunnable(adEventProvider, eventName, adImpressions, 11));
    }


    public static int getAdSignalType(kt signal) {
        int adSignalType;
        // When r is set the type is 2. Otherwise it depends on which of s and publisherProvidedId
        // are present: neither gives 1, only s gives 3, only the id gives 4 and both give 5.
        if (signal.r) {
            adSignalType = 2;
        } else {
            U0_2 queryInfo = signal.requestParcel;
            N_2 adRequest = queryInfo.s;
            String publisherProvidedId = queryInfo.publisherProvidedId;
            if (adRequest == null && publisherProvidedId == null) {
                adSignalType = 1;
            } else if (adRequest != null && publisherProvidedId != null) {
                adSignalType = 5;
            } else if (adRequest != null) {
                adSignalType = 3;
            } else {
                adSignalType = 4;
            }
        }
        return adSignalType;
    }

    public static void addSuppressedSafe(Throwable t, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(t, "<this>");
            Intrinsics.checkNotNullParameter(exception, "exception");
            // A throwable cannot suppress itself, so passing the same object returns early instead
            // of letting addSuppressed throw.
            if (t == exception) {
                return;
            }
            Integer sdkVersion = ReflectSdkVersion.sdkVersion;
            // Throwable.addSuppressed exists from API 19, so it is called directly there or when
            // the SDK version is unknown. Older versions use the reflected method and do nothing
            // if it was not found.
            if (sdkVersion == null || sdkVersion >= 19) {
                t.addSuppressed(exception);
            } else {
                Method method = ReflectThrowable.addSuppressed;
                if (method != null) {
                    method.invoke(t, exception);
                }
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are rethrown unwrapped and unchecked. sneakyThrow throws by
            // itself, and its return type only lets this line be written as a throw statement.
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception passes through without a
        // wrapper.
        throw (T) thrown;
    }

    public static void checkArgument(String errorMessage, boolean value1) {
        if (!value1) {
            throw new IllegalArgumentException(errorMessage);
        }
    }
    public abstract void setMarginStart(ViewGroup.MarginLayoutParams lp, int marginStart);
    public abstract float getFontScale(int measuredWidth);
    public abstract int getMarginEnd(ViewGroup.MarginLayoutParams lp);
    public abstract int getTextAlignment();
    public abstract boolean isAttachedToWindow(View v);

    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }

    public abstract int getLayoutDirection();

    public static void checkRangeBounds(int fromIndex, int toIndex, int size) {
        // Bounds are checked before order, so (2, 5, 4) throws IndexOutOfBoundsException and (3,
        // 1, 4) throws IllegalArgumentException. An empty range such as (2, 2, 4) passes.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(r0.a_2.h(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }
    public abstract void setMarginsRelative(ViewGroup.MarginLayoutParams params, int start, int end);

    public static final WorkGenerationalId toEntry(WorkRecord p) {
        Intrinsics.checkNotNullParameter(p, "<this>");
        // Keeps only the record's id and generation.
        return new WorkGenerationalId(p.id, p.generation);
    }

    public abstract int getMarginStart(ViewGroup.MarginLayoutParams lp);
    public abstract int getMarginLeft();
    public abstract boolean isRtlLayout();
    public abstract int getBehaviorState(CoordinatorLayout parent);
    public abstract int getPaddingStart();
    public abstract int getSdkFlags();
    public abstract int getViewLayerType(View view);


    public static String getPreLoginString(Context context, String myKey) {
        String value = "";
        SharedPreferences sharedPref = context.getSharedPreferences("PreLoginPreferences", Context.MODE_PRIVATE);
        // A missing key returns "" rather than null.
        value = sharedPref.getString(myKey, "");
        return value;
    }
    /**
     * If starting fails, completion is resumed with ResultKt.createFailure(error) and the same throwable
     * is still rethrown to the caller.
     */
    public static void startCoroutine(Function2 block, Continuation receiver, Continuation completion) {
        try {
            // The coroutine is created without interception, wrapped by its context's interceptor
            // and then passed with Unit to resumeCancellableWith to begin running.
            CancellableResume.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)), Unit.INSTANCE, null);
        } catch (Throwable error) {
            completion.resumeWith(ResultKt.createFailure(error));
            throw error;
        }
    }


    public static void setTooltipText(View view, CharSequence tooltipText) {
        // From API 26 the platform tooltip is used. Below that, the static q1_2 instance in k is
        // cleared first if it is bound to this view, whichever branch follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            view.setTooltipText(tooltipText);
        } else {
            q1_2 pendingHandler = q1_2.k;
            if (pendingHandler != null && pendingHandler.a == view) {
                q1_2.b(null);
            }
            // For empty text, a() is called on the static q1_2 instance in l if it is bound to
            // this view, and the view's long-click and hover listeners are removed and
            // long-clicking is turned off.
            if (TextUtils.isEmpty(tooltipText)) {
                q1_2 activeHandler = q1_2.l;
                if (activeHandler != null && activeHandler.a == view) {
                    activeHandler.a();
                }
                view.setOnLongClickListener(null);
                view.setLongClickable(false);
                view.setOnHoverListener(null);
            } else {
                new q1_2(view, tooltipText);
            }
        }
    }


    /**
     * Returns null when there are no headers, or as soon as a no-cache or no-store token is seen,
     * even if other tokens follow. Cache-Control wins over Expires. Example: max-age=60,
     * stale-while-revalidate=30 gives softTtl = now + 60000 and ttl = now + 90000; with must-revalidate
     * both are now + 60000.
     */
    public static Cache.Entry parseCacheHeaders(g_2 response) {
        long now = System.currentTimeMillis();

        // b holds the body bytes, c the header map and d the full header list, as the casts in
        // this method show. A response with no header map yields no entry.
        Map<String, String> headers = (Map<String, String>) response.c;

        if (headers == null) {
            return null;
        }

        // All times are epoch milliseconds and stay 0 when their header is absent or fails to
        // parse.
        long serverDate = 0;
        long lastModified = 0;
        long ttl = 0;
        long softExpire = 0;
        long paramExpire = 0;
        long finalExpire;

        String headerValue;

        headerValue = headers.get("Date");
        if (headerValue != null) {
            serverDate = parseDateAsEpoch(headerValue);
        }

        headerValue = headers.get("Cache-Control");
        boolean hasCacheControl = false;
        boolean mustRevalidate = false;

        if (headerValue != null) {
            hasCacheControl = true;
            String[] tokens = headerValue.split(",", 0);

            for (String token : tokens) {
                // Tokens are trimmed and compared case-sensitively, so "No-Cache" is not
                // recognised.
                token = token.trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                } else if (token.startsWith("max-age=")) {
                    try {
                        // substring(8) drops the 8 characters of "max-age=". A malformed value
                        // leaves ttl unchanged, and a later max-age overrides an earlier one.
                        ttl = Long.parseLong(token.substring(8));
                    } catch (Exception e) {
                        // malformed value is ignored
                    }
                } else if (token.startsWith("stale-while-revalidate=")) {
                    try {
                        // substring(23) drops "stale-while-revalidate=", which is 23 characters
                        // long.
                        softExpire = Long.parseLong(token.substring(23));
                    } catch (Exception e) {
                        // malformed value is ignored
                    }
                } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                    mustRevalidate = true;
                }
            }
        }

        headerValue = headers.get("Expires");
        if (headerValue != null) {
            paramExpire = parseDateAsEpoch(headerValue);
        }

        headerValue = headers.get("Last-Modified");
        if (headerValue != null) {
            lastModified = parseDateAsEpoch(headerValue);
        }

        Cache.Entry cacheEntry = new Cache.Entry();
        cacheEntry.data = (byte[]) response.b;
        cacheEntry.etag = headers.get("ETag");

        // Seconds become milliseconds. Any Cache-Control header takes this branch, even one
        // without max-age, and then softTtl is simply now.
        if (hasCacheControl) {
            finalExpire = now + ttl * 1000;
            cacheEntry.ttl = mustRevalidate ? finalExpire : finalExpire + softExpire * 1000;
        } else if (serverDate > 0 && paramExpire >= serverDate) {
            finalExpire = now + (paramExpire - serverDate);
            cacheEntry.ttl = finalExpire;
        } else {
            finalExpire = 0;
            cacheEntry.ttl = 0;
        }

        // softTtl is finalExpire in every branch, so it never includes the stale-while-revalidate
        // window.
        cacheEntry.softTtl = finalExpire;
        cacheEntry.serverDate = serverDate;
        cacheEntry.lastModified = lastModified;
        cacheEntry.responseHeaders = headers;
        cacheEntry.allResponseHeaders = (List) response.d;

        return cacheEntry;
    }


    public static String parseCharset(Map<String, String> headers) {
        // A null header map or a missing Content-Type falls back to utf-8.
        String contentType = headers == null ? null : headers.get("Content-Type");
        if (contentType != null) {
            String[] params = contentType.split(";", 0);
            // Index 0 is the media type, so only the later parameters are checked. The first exact
            // "charset" name with a single value wins, so "application/json; charset=ISO-8859-1"
            // gives ISO-8859-1, while "charset=a=b" is skipped.
            for (int i = 1; i < params.length; i++) {
                String[] pair = params[i].trim().split("=", 0);
                if (pair.length == 2 && pair[0].equals("charset")) {
                    return pair[1];
                }
            }
        }
        return "utf-8";
    }
}
