/*
 * Handles an accessibility message and answers it through the given Binding.
 */
package app.channel;

import app.support.Binding;

public interface MessageHandler {
  void handleAccessibilityMessage(Object message, Binding reply);
}
