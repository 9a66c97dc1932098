// Stand-in for Firebase's event type.
package events;

public interface Event {
}
