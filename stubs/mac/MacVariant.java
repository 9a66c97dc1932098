// Stand-in for Tink's MAC parameter variants: how a tag is prefixed.
package mac;

public enum MacVariant {
    TINK, CRUNCHY, LEGACY, NO_PREFIX
}
