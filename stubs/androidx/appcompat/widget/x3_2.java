// Stand-in for the component container that the host app hands in: every instance of a type.
package androidx.appcompat.widget;

import java.util.Set;

public interface x3_2 {
    Set i(Class type);
}
