// Stand-in for the result listener interface.
package listeners;

public interface ResultListener {
    void onEvent(payload.Payload payload);
}
