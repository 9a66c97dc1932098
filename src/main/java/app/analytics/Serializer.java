/*
 * The contract for writing an object to a stream and reading one back; implementations can nest,
 * as SerializerWrapper does.
 */
package app.analytics;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface Serializer {
  void writeCompressed(OutputStream out, Object data) throws IOException;

  Object readCompressed(InputStream in) throws IOException;
}
