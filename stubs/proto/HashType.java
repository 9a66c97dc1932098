// Stand-in for Tink's hash type enum, in its wire numbering; UNRECOGNIZED is any other number.
package proto;

public enum HashType {
    UNKNOWN_HASH, SHA1, SHA384, SHA256, SHA512, SHA224, UNRECOGNIZED;

    static HashType forNumber(long number) {
        return number >= 0 && number < UNRECOGNIZED.ordinal() ? values()[(int) number] : UNRECOGNIZED;
    }
}
