// Stand-in for Tink's monitoring helpers: a logger that logs nothing and a keyset description.
package keyinternal;

import keyset.PrimitiveSet;

public final class MonitoringUtil {
    public static final MonitoringLogger noopLogger = new MonitoringLogger() {};

    public static String keysetInfo(PrimitiveSet set) {
        return "primary key " + set.primary.keyId + " of " + set.entries.size() + " keys, " + set.annotations.entries;
    }
}
