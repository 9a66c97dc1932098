/*
 * A single shared DefaultStore, created eagerly when the class loads.
 */
package app.store;

/** The store that a default-built wrapper holds. */
public final class DefaultStore {
  public static final DefaultStore instance = new DefaultStore();
}
