// Stand-in for Firestore's remote helpers: status conversion.
package remote;

import firestore.FirestoreErrorCode;
import firestore.FirestoreException;
import rpc.Status;

public final class RemoteUtil {
    public static FirestoreException exceptionFromStatus(Status status) {
        FirestoreErrorCode[] codes = FirestoreErrorCode.values();
        FirestoreErrorCode code = status.code >= 0 && status.code < codes.length ? codes[status.code] : FirestoreErrorCode.UNKNOWN;
        return new FirestoreException(status.description, code);
    }
}
