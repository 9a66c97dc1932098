// Stand-in for Firebase Firestore's registrar: builds its component from the container.
package com.google.firebase.firestore;

import androidx.appcompat.widget.x3_2;
import componentsupport.ServiceComponent;

public final class FirestoreRegistrar {
    public static Object a(x3_2 container) {
        return new ServiceComponent("firestore", container);
    }
}
