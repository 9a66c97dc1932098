/*
 * A mutable record of a timestamp in nanoseconds and two memory-usage figures.
 */
package app.analytics;

public final class MemorySnapshot {
  public long timestampNanos;
  public long heapUsed;
  public long systemUsed;
}
