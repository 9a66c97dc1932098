/*
 * Reading mirrors writing on one shared stream, and nothing marks where one item ends.
 * itemSerializer must therefore read back exactly the bytes it wrote for each item, or every later
 * item is misread.
 */
package app.analytics;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** Writes a list as its count, then each item through the wrapped serializer. */
public final class SerializerWrapper implements Serializer {
  public final Serializer itemSerializer;

  public SerializerWrapper(Serializer itemSerializer) {
    this.itemSerializer = itemSerializer;
  }

  @Override
  public void writeCompressed(OutputStream out, Object data) throws IOException {
    List items = (List) data;
    // For example, ["a", "b"] through a RecordSerializer takes 4 count bytes plus 3 bytes per
    // string (a 2-byte length and 1 character), 10 bytes in all.
    new DataOutputStream(out).writeInt(items.size());
    for (Object item : items) {
      itemSerializer.writeCompressed(out, item);
    }
  }

  @Override
  public Object readCompressed(InputStream in) throws IOException {
    int count = new DataInputStream(in).readInt();
    // count comes straight from the stream, so a negative value makes new ArrayList throw
    // IllegalArgumentException.
    List items = new ArrayList(count);
    for (int i = 0; i < count; i++) {
      items.add(itemSerializer.readCompressed(in));
    }
    return items;
  }
}
