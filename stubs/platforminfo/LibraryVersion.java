// Stand-in for Firebase's library version component.
package platforminfo;

public final class LibraryVersion {
}
