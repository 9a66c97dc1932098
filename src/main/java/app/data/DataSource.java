/*
 * A marker interface with no methods.
 */
package app.data;

public interface DataSource {
}
