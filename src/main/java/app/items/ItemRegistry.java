/*
 * Adds, replaces and removes items by int id, each with a fallback value.
 */
package app.items;

import app.values.ItemValue;

public interface ItemRegistry {
  void removeItem(int item);

  void setItem(int item, ItemValue fallback);

  void addItem(int item, ItemValue fallback);
}
