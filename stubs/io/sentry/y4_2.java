// Stand-in for Sentry's breadcrumb queue.
package io.sentry;

import java.util.concurrent.ConcurrentLinkedDeque;

public final class y4_2 extends ConcurrentLinkedDeque<Object> {
    /** Empties the queue. */
    public void x() {
        clear();
    }
}
