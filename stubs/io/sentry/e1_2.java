// Stand-in for Sentry's JSON array node.
package io.sentry;

import java.util.ArrayList;
import java.util.List;

public final class e1_2 implements d1 {
    public final List<Object> a = new ArrayList<>();

    @Override
    public Object getValue() {
        return a;
    }
}
