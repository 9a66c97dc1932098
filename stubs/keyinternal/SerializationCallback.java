// Stand-in for Tink's serialization callback type.
package keyinternal;

public interface SerializationCallback {
}
