// Stand-in for Tink's primitive wrapper interface: turns a set of primitives into one.
package primitives;

public interface PrimitiveWrapper {
    Class primitiveClass();

    Object wrap(keyset.PrimitiveSet primitiveSet);

    Class inputPrimitiveClass();
}
