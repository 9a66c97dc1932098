// Stand-in for the Flutter engine's accessibility handler: b is its bridge.
package io.flutter.plugin.platform;

public final class e_2 {
    public final Object b;

    public e_2(Object b) {
        this.b = b;
    }
}
