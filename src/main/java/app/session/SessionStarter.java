/*
 * Starts a session for a given session id and reports the outcome.
 */
package app.session;

public interface SessionStarter {
  StartResult startSession(String sessionGuid);
}
