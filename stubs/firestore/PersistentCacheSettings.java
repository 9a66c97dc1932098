// Stand-in for Firestore's persistent (on-disk) cache settings.
package firestore;

public final class PersistentCacheSettings extends CacheSettings {
}
