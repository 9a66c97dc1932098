/*
 * Collects a value through the public field and snapshots its reference into a Result on build.
 * Reassigning value afterwards does not change results already built.
 */
package app.support;

/** Builds an immutable result around value. */
public final class ResultBuilder {
  public final int kind;
  public Object value;

  public ResultBuilder(int kind) {
    this.kind = kind;
  }

  public Result build() {
    return new Result(value);
  }

  public static final class Result {
    public final Object value;

    Result(Object value) {
      this.value = value;
    }
  }
}
