// Stand-in for Firebase's component registrar interface, implemented by the host app's libraries.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
