// Stand-in for Sentry's client report key: a discard reason and a data category.
package io.sentry.clientreport;

import java.util.Objects;

public final class ClientReportKey {
    public final String reason;
    public final String category;

    public ClientReportKey(String reason, String category) {
        this.reason = reason;
        this.category = category;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClientReportKey && reason.equals(((ClientReportKey) other).reason)
                && category.equals(((ClientReportKey) other).category);
    }

    @Override
    public int hashCode() {
        return Objects.hash(reason, category);
    }
}
