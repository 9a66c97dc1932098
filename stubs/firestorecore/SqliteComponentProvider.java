// Stand-in for Firestore's SQLite-backed component provider: keeps its settings.
package firestorecore;

import firestore.FirestoreSettings;

public final class SqliteComponentProvider {
    public final FirestoreSettings settings;

    public SqliteComponentProvider(FirestoreSettings settings) {
        this.settings = settings;
    }
}
