// Stand-in for Firebase Realtime Database's registrar: builds its component from the container.
package com.google.firebase.database;

import androidx.appcompat.widget.x3_2;
import componentsupport.ServiceComponent;

public final class DatabaseRegistrar {
    public static Object a(x3_2 container) {
        return new ServiceComponent("database", container);
    }
}
