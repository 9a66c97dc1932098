/*
 * Round-trips a record as text. writeCompressed stores data.toString() with writeUTF, and
 * readCompressed returns the String read back, not an object of the original type.
 */
package app.analytics;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Writes a record as one UTF string. */
public final class RecordSerializer implements Serializer {
  public final int version;

  public RecordSerializer(int version) {
    this.version = version;
  }

  @Override
  public void writeCompressed(OutputStream out, Object data) throws IOException {
    // writeUTF writes a two-byte length first, so text whose modified UTF-8 form exceeds 65535
    // bytes makes it throw UTFDataFormatException.
    new DataOutputStream(out).writeUTF(data.toString());
  }

  @Override
  public Object readCompressed(InputStream in) throws IOException {
    return new DataInputStream(in).readUTF();
  }
}
