/*
 * f parses the reader's next token text, trying a wider type only after the narrower one throws.
 * kind and first are stored alongside, and f reads only second.
 */
package app.callbacks;

import io.sentry.c1_2;
import io.sentry.i1_2;

/**
 * A JSON value read when it is asked for. Kind 19 holds (wrapper, reader) and reads the next
 * number: an Integer where it fits, else a Long, else a Double.
 */
public final class DeferredValue implements c1_2 {
  public final int kind;
  public final Object first;
  public final Object second;

  public DeferredValue(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public Object f() {
    // For example, "5000000000" overflows Integer, so the Long parse returns 5000000000L; "1.5"
    // fails both integer parses and becomes a Double.
    String number = ((i1_2) second).nextString();
    try {
      return Integer.valueOf(number);
    } catch (NumberFormatException notInt) {
      try {
        return Long.valueOf(number);
      } catch (NumberFormatException notLong) {
        // A token that is not a number at all makes Double.valueOf throw NumberFormatException out
        // of f.
        return Double.valueOf(number);
      }
    }
  }
}
