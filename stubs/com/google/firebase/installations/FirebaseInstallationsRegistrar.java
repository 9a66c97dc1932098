// Stand-in for Firebase Installations's registrar: builds its component from the container.
package com.google.firebase.installations;

import androidx.appcompat.widget.x3_2;
import componentsupport.ServiceComponent;

public final class FirebaseInstallationsRegistrar {
    public static Object a(x3_2 container) {
        return new ServiceComponent("installations", container);
    }
}
