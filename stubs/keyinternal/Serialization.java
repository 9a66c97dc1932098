// Stand-in for Tink's serialization type.
package keyinternal;

public interface Serialization {
}
