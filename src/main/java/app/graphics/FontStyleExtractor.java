/*
 * Reads the weight and italic flag from an untyped font object.
 */
package app.graphics;

public interface FontStyleExtractor {
  int getWeight(Object font);

  boolean isItalic(Object font);
}
