// Stand-in for AdMob's AdRequest.Builder (obfuscated c2.f_2; also named admob.AdRequestBuilder): a adds network extras.
package c2;

import android.os.Bundle;

public class f_2 {
    public final Bundle extras = new Bundle();

    public f_2(int unused) {
    }

    public Object a(Bundle bundle) {
        extras.putAll(bundle);
        return this;
    }
}
