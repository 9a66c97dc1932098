// Stand-in for Sentry's scope observer, told of the scope's breadcrumbs.
package io.sentry;

public interface p0_2 {
    void l(y4_2 breadcrumbs);
}
