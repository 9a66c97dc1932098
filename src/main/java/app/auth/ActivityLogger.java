package app.auth;

public final class ActivityLogger {
}
