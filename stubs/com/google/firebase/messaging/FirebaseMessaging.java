// Stand-in for Firebase Messaging's FirebaseMessaging: only its auto-init switch.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public final AutoInit autoInit = new AutoInit();

    public static class AutoInit {
        public boolean enabled = true;

        public boolean isEnabled() {
            return enabled;
        }
    }
}
