// Stand-in for Tink's key base class.
package primitives;

public abstract class Key {
    /** Raw keys put no prefix before their output. */
    public static final byte[] RAW_PREFIX = new byte[0];
}
