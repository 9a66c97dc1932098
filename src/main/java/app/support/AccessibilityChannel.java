/*
 * An immutable holder for one platform handler reference, fixed when the channel is constructed.
 */
package app.support;

/** The accessibility channel; handler is the engine's handler, or null when there is none. */
public final class AccessibilityChannel {
  public final io.flutter.plugin.platform.e_2 handler;

  public AccessibilityChannel(io.flutter.plugin.platform.e_2 handler) {
    this.handler = handler;
  }
}
