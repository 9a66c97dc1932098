// Stand-in for an action that a scope is handed: the scope and its kind.
package scopeactions;

import io.sentry.o0_2;

public final class ScopeAction {
    public final o0_2 scope;
    public final int kind;

    public ScopeAction(o0_2 scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }
}
