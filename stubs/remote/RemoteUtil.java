// Stand-in for Firestore's remote helpers: the shared continuation and status conversion.
package remote;

import app.security.aead.TaggedCallback;
import firestore.FirestoreErrorCode;
import firestore.FirestoreException;
import rpc.Status;

public final class RemoteUtil {
    public static final TaggedCallback callback = new TaggedCallback(26);

    public static FirestoreException exceptionFromStatus(Status status) {
        FirestoreErrorCode[] codes = FirestoreErrorCode.values();
        FirestoreErrorCode code = status.code >= 0 && status.code < codes.length ? codes[status.code] : FirestoreErrorCode.UNKNOWN;
        return new FirestoreException(status.description, code);
    }
}
