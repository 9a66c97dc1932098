/*
 * Abstract subclass of primitives.Key that declares no members of its own.
 */
package app.security.aead;

public abstract class AbstractPrimitiveWrapper extends primitives.Key {
}
