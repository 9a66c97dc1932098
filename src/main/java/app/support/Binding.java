/*
 * An immutable triple of an int kind and two objects, which MessageHandler uses as its reply
 * target.
 */
package app.support;

import messaging.BinaryReply;

/** A pair of bound values; where second is a BinaryReply, reply hands it the reply. */
public final class Binding {
  public final int kind;
  public final Object first;
  public final Object second;

  public Binding(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  /**
   * second is cast on every call, so a second that is not a BinaryReply makes reply throw
   * ClassCastException.
   */
  public void reply(Object reply) {
    ((BinaryReply) second).onMessage(reply);
  }
}
