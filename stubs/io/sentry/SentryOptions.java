// Stand-in for Sentry's options: its scope observers.
package io.sentry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SentryOptions {
    private final List<p0_2> scopeObservers = new CopyOnWriteArrayList<>();

    public List<p0_2> getScopeObservers() {
        return scopeObservers;
    }
}
