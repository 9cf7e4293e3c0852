// Stand-in for Firebase's FirebaseApp: only its persistence key.
package appcore;

public class AppInstance {
    private final String persistenceKey;

    public AppInstance(String persistenceKey) {
        this.persistenceKey = persistenceKey;
    }

    public String getPersistenceKey() {
        return persistenceKey;
    }
}
