/*
 * write walks the tree depth-first, adding two spaces of indent per level. The started flag
 * decides line breaks: one goes before every line except the first, so the last line stays open
 * until finish ends it.
 */
package app.output;

import app.tree.ConfigNode;
import java.io.BufferedWriter;
import java.io.IOException;

/**
 * Writes a config tree as plain text: a "name = value" line for each leaf, a "name" line for each
 * branch, children indented two spaces under their parent. finish ends the last line.
 */
public final class ConfigWriter {
  public final BufferedWriter out;
  public final int format;
  public final int style;
  public final int mode;
  public final int flags;
  private boolean started;

  public ConfigWriter(BufferedWriter out, int format, int style, int mode, int flags) {
    this.out = out;
    this.format = format;
    this.style = style;
    this.mode = mode;
    this.flags = flags;
  }

  public void write(ConfigNode node) throws IOException {
    write(node, "");
  }

  private void write(ConfigNode node, String indent) throws IOException {
    // started lasts across calls, so several top-level write calls join into one newline-separated
    // text.
    if (started) {
      out.newLine();
    }
    started = true;
    // For example, a branch "db" with a leaf ("host", "x") gives "db", then "  host = x". A
    // childless node with a null value prints as "name = null".
    out.write(indent + node.name + (node.children.isEmpty() ? " = " + node.value : ""));
    for (ConfigNode child : node.children) {
      write(child, indent + "  ");
    }
  }

  public void finish() throws IOException {
    // If nothing was written, nothing is added. finish does not flush, so the caller must still
    // flush or close out.
    if (started) {
      out.newLine();
    }
  }
}
