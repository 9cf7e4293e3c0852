// Stand-in for a StartApp internal value callback (probable), taking the ka value.
package callbacks;

import com.google.android.gms.internal.ads.ka;

public interface ValueCallback {
    void a(ka value);
}
