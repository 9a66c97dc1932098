// Stand-in for Sentry's scope: its values (a, d, e, f), collections (g, i, j, k, r), breadcrumbs (h) and options (l).
package io.sentry;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class l2_2 implements o0_2 {
    public Object a;
    public Object d;
    public Object e;
    public Object f;
    public final List<Object> g = new CopyOnWriteArrayList<>();
    public final y4_2 h = new y4_2();
    public final Map<String, Object> i = new ConcurrentHashMap<>();
    public final Map<String, Object> j = new ConcurrentHashMap<>();
    public final List<Object> k = new CopyOnWriteArrayList<>();
    public final SentryOptions l;
    public final List<Object> r = new CopyOnWriteArrayList<>();
    public Object transaction;
    public io.sentry.protocol.t_2 replayId;
    public scopeactions.ScopeAction lastAction;

    public l2_2(SentryOptions options) {
        this.l = options;
    }

    /** Clears the transaction. */
    public void a() {
        transaction = null;
    }

    public void b(io.sentry.protocol.t_2 replayId) {
        this.replayId = replayId;
    }

    public void d(scopeactions.ScopeAction action) {
        lastAction = action;
    }
}
