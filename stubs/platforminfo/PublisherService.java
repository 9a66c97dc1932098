// Stand-in for Firebase's global library version registry.
package platforminfo;

public final class PublisherService {
    public static PublisherService instance;
    public final int kind;

    public PublisherService(int kind) {
        this.kind = kind;
    }
}
