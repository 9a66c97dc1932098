// Stand-in for Firestore's cache settings; this base kind is the memory cache.
package firestore;

public class CacheSettings {
}
