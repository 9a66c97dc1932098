// Stand-in for Tink's monitoring annotations of a keyset.
package monitoring;

import java.util.Map;

public final class MonitoringAnnotations {
    public final Map entries;

    public MonitoringAnnotations(Map entries) {
        this.entries = entries;
    }
}
