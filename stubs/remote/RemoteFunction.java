// Stand-in for Firestore's remote function interface.
package remote;

public interface RemoteFunction {
    Object apply(Object input);
}
