// Stand-in for the view callback type.
package viewcallbacks;

public interface ViewCallback {
}
