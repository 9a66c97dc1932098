/*
 * Groups the same four int settings that ConfigWriter takes into one immutable value.
 */
package app.output;

public final class WriterOptions {
  public final int format;
  public final int style;
  public final int mode;
  public final int flags;

  public WriterOptions(int format, int style, int mode, int flags) {
    this.format = format;
    this.style = style;
    this.mode = mode;
    this.flags = flags;
  }
}
