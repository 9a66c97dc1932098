// Stand-in for Sentry's options: the default trace propagation targets and the scope observers.
package io.sentry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SentryOptions {
    public static final String DEFAULT_PROPAGATION_TARGETS = ".*";
    private final List<p0_2> scopeObservers = new CopyOnWriteArrayList<>();

    public List<p0_2> getScopeObservers() {
        return scopeObservers;
    }
}
