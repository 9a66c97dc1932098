// Stand-in for Firebase's transport registrar: builds its three transport factories from the container.
package com.google.firebase.datatransport;

import androidx.appcompat.widget.x3_2;
import componentsupport.ServiceComponent;

public final class TransportRegistrar {
    public static Object a(x3_2 container) {
        return new ServiceComponent("transport", container);
    }

    public static Object b(x3_2 container) {
        return new ServiceComponent("transport-legacy", container);
    }

    public static Object c(x3_2 container) {
        return new ServiceComponent("transport-cct", container);
    }
}
