// Stand-in for Firebase's platform info callback type.
package platforminfo;

public interface PlatformCallback {
}
