/*
 * The outcomes of starting a session, of which SUCCESS is the only one.
 */
package app.session;

public enum StartResult {
  SUCCESS
}
