// Stand-in for Tink's key parsing function interface.
package keyinternal;

import java.security.GeneralSecurityException;

public interface KeyParserFunction {
    primitives.Key parseKey(Serialization serialization) throws GeneralSecurityException;
}
