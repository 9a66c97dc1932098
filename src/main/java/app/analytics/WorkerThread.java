/*
 * Runs a thread named "session-" plus the session id, whose only work is to publish that id to
 * SdkState.currentSession; the thread that runs last sets the value.
 */
package app.analytics;

/** Starts one session: records it as the SDK's current session. */
public final class WorkerThread extends Thread {
  public final String sessionGuid;

  public WorkerThread(String sessionGuid) {
    super("session-" + sessionGuid);
    this.sessionGuid = sessionGuid;
  }

  @Override
  public void run() {
    SdkState.currentSession = sessionGuid;
  }
}
