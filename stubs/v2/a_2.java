// Stand-in for AdMob's QueryInfoGenerationCallback (obfuscated v2.a_2): a is told the request query info was made for.
package v2;

import c2.g_2;

public interface a_2 {
    void a(g_2 request);
}
