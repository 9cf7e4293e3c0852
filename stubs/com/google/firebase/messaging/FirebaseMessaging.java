// Stand-in for Firebase Messaging's FirebaseMessaging: only its auto-init switch (field e, isEnabled as j()).
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public final AutoInit e = new AutoInit();

    public static class AutoInit {
        public boolean enabled = true;

        public boolean j() {
            return enabled;
        }
    }
}
