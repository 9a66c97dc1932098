// Stand-in for Firestore's document: found, confirmed missing, or neither (unknown).
package model;

public final class MutableDocument {
    private final boolean found;
    private final boolean missing;

    public MutableDocument(boolean found, boolean missing) {
        this.found = found;
        this.missing = missing;
    }

    public boolean isFoundDocument() {
        return found;
    }

    public boolean isNoDocument() {
        return missing;
    }
}
