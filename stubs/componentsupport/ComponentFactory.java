// Stand-in for Firebase's component factory interface.
package componentsupport;

import androidx.appcompat.widget.x3_2;

public interface ComponentFactory {
    Object create(x3_2 container);
}
