// Stand-in for Firestore's memory-backed component provider: keeps its settings.
package firestorecore;

import firestore.FirestoreSettings;

public final class MemoryComponentProvider {
    public final FirestoreSettings settings;

    public MemoryComponentProvider(FirestoreSettings settings) {
        this.settings = settings;
    }
}
