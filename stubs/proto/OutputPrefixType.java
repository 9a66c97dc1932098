// Stand-in for Tink's output prefix type enum, in its wire numbering.
package proto;

public enum OutputPrefixType {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY;

    public int getNumber() {
        return ordinal();
    }
}
