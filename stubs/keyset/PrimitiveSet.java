// Stand-in for Tink's primitive set: the keyset's entries, its primary entry and its annotations.
package keyset;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import monitoring.MonitoringAnnotations;
import primitives.PrimitiveEntry;

public final class PrimitiveSet {
    public final List<PrimitiveEntry> entries;
    public final PrimitiveEntry primary;
    public final MonitoringAnnotations annotations;

    public PrimitiveSet(List<PrimitiveEntry> entries, PrimitiveEntry primary, MonitoringAnnotations annotations) {
        this.entries = entries;
        this.primary = primary;
        this.annotations = annotations;
    }

    /** The entries whose output prefix equals prefix, in the order given. */
    public List<PrimitiveEntry> entriesForPrefix(byte[] prefix) {
        List<PrimitiveEntry> matches = new ArrayList<>();
        for (PrimitiveEntry entry : entries) {
            if (Arrays.equals(entry.outputPrefix, prefix)) {
                matches.add(entry);
            }
        }
        return matches;
    }
}
