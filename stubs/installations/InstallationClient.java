// Stand-in for Firebase Installations' client: its shared lock.
package installations;

public final class InstallationClient {
    public static final Object sharedLock = new Object();
}
