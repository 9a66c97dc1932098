// Stand-in for Tink's key serializer registration: keeps the key class.
package keyinternal;

public final class KeySerializer {
    public final Class keyClass;

    public KeySerializer(Class keyClass) {
        this.keyClass = keyClass;
    }
}
