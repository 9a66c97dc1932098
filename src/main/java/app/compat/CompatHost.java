/*
 * A marker interface with no methods.
 */
package app.compat;

public interface CompatHost {
}
