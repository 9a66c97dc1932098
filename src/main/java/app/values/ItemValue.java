/*
 * A marker type for the fallback value passed along with items.
 */
package app.values;

public interface ItemValue {
}
