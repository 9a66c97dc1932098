// Stand-in for protobuf's extension registry; key protos have no extensions.
package com.google.crypto.tink.shaded.protobuf;

public final class ExtensionRegistryLite {
    private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();

    public static ExtensionRegistryLite a() {
        return EMPTY;
    }
}
