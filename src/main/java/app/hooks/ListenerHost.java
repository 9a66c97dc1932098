/*
 * Registers and unregisters Listener instances.
 */
package app.hooks;

import app.listeners.Listener;

public interface ListenerHost {
  void removeListener(Listener listener);

  void addListener(Listener listener);
}
