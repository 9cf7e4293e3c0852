// Stand-in for AdMob's ad request parcel (obfuscated j2.U0_2): networkExtras the network extras, s the request part,
// publisherProvidedId the publisher-provided id.
package j2;

import android.os.Bundle;

public class U0_2 {
    public Bundle networkExtras;
    public N_2 s;
    public String publisherProvidedId;
}
