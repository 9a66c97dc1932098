// Stand-in for Sentry's JSON object node.
package io.sentry;

import java.util.LinkedHashMap;
import java.util.Map;

public final class f1_2 implements d1 {
    public final Map<String, Object> a = new LinkedHashMap<>();

    @Override
    public Object getValue() {
        return a;
    }
}
