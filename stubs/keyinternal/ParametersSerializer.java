// Stand-in for Tink's parameters serializer registration: keeps the parameters class.
package keyinternal;

public final class ParametersSerializer {
    public final Class parametersClass;

    public ParametersSerializer(Class parametersClass) {
        this.parametersClass = parametersClass;
    }
}
