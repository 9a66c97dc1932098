// Stand-in for Firebase's lazy component value: created once, on first use.
package componentsupport;

import java.util.function.Supplier;

public final class LazyValue {
    private final Supplier<Object> factory;
    private Object value;

    public LazyValue(Supplier<Object> factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (value == null) {
            value = factory.get();
        }
        return value;
    }
}
