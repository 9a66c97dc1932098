// Stand-in for Sentry's data categories, with their names in client reports.
package io.sentry;

public enum DataCategory {
    ALL("__all__"),
    DEFAULT("default"),
    ERROR("error"),
    SESSION("session"),
    ATTACHMENT("attachment"),
    MONITOR("monitor"),
    PROFILE("profile"),
    TRANSACTION("transaction"),
    REPLAY("replay"),
    SPAN("span"),
    SECURITY("security"),
    USER_REPORT("user_report"),
    UNKNOWN("unknown");

    private final String category;

    DataCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }
}
