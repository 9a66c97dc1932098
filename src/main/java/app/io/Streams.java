/*
 * Static stream helpers: closeQuietly lets cleanup code close a possibly null stream without its
 * own try block.
 */
package app.io;

import java.io.Closeable;
import java.io.IOException;

public final class Streams {
  /** Closes the stream, if any, ignoring a failure to close. */
  public static void closeQuietly(Closeable stream) {
    if (stream == null) {
      return;
    }
    try {
      // Only IOException is caught, so a RuntimeException thrown by close still reaches the
      // caller.
      stream.close();
    } catch (IOException ignored) {
      // Nothing more can be done with a stream that fails to close.
    }
  }
}
