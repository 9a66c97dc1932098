// Stand-in for Firestore's remote callback interface.
package remote;

public interface RemoteCallback {
    void accept(Object value);
}
