// Stand-in for Firestore's settings: the cache settings, or else the persistence flag.
package firestore;

public final class FirestoreSettings {
    public final CacheSettings cacheSettings;
    public final boolean persistenceEnabled;

    public FirestoreSettings(CacheSettings cacheSettings, boolean persistenceEnabled) {
        this.cacheSettings = cacheSettings;
        this.persistenceEnabled = persistenceEnabled;
    }
}
