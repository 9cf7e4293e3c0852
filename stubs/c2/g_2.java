// Stand-in for AdMob's AdRequest (obfuscated c2.g_2; also named admob.AdLoadRequest).
package c2;

import android.os.Bundle;

public class g_2 {
    public final Bundle extras;

    public g_2(f_2 builder) {
        this.extras = builder.extras;
    }
}
