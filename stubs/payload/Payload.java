// Stand-in for the result payload type.
package payload;

public interface Payload {
}
