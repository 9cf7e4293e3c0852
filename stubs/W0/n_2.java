// Stand-in for Volley's Request.NetworkRequestCompleteListener (obfuscated W0.n_2).
package W0;

import app.net.request.Request;

import b1.g_2;

public interface n_2 {
    void b(Request request);

    void c(Request request, g_2 response);
}
