// Stand-in for a Firebase service's component: which service, built from which container.
package componentsupport;

import androidx.appcompat.widget.x3_2;

public final class ServiceComponent {
    public final String service;
    public final x3_2 container;

    public ServiceComponent(String service, x3_2 container) {
        this.service = service;
        this.container = container;
    }
}
