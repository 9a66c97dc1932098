// Stand-in for the marker type that selects KeyBuilder's HMAC constructor.
package keybuilders;

public interface HmacKeyTag {
}
