package app.graphics;

public interface FontStyleExtractor {
  int getCountValue(Object font);

  boolean isFlagSet(Object font);
}
