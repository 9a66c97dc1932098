/*
 * A config tree node whose children list starts empty and is filled by callers. ConfigWriter
 * treats any node without children as a leaf and prints its value.
 */
package app.tree;

import java.util.ArrayList;
import java.util.List;

/** A config tree node: a leaf has a value, a branch has children. */
public final class ConfigNode {
  public final String name;
  public final String value;
  public final List<ConfigNode> children = new ArrayList<>();

  public ConfigNode(String name, String value) {
    this.name = name;
    this.value = value;
  }
}
