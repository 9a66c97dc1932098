// Stand-in for Firebase's event handler interface.
package events;

public interface EventHandler {
    void handle(Event event);
}
