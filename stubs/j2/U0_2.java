// Stand-in for AdMob's ad request parcel (obfuscated j2.U0_2): c the network extras, s the request part, x the
// publisher-provided id.
package j2;

import android.os.Bundle;

public class U0_2 {
    public Bundle c;
    public N_2 s;
    public String x;
}
