// Stand-in for Firebase's registrar processor interface.
package componentsupport;

import com.google.firebase.components.ComponentRegistrar;

public interface RegistrarProcessor {
    java.util.List processRegistrar(ComponentRegistrar registrar);
}
