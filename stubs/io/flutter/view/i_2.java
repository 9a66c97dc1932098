// Stand-in for the Flutter engine's accessibility bridge over the view a; dispatched semantics actions are kept in order.
package io.flutter.view;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import java.util.ArrayList;
import java.util.List;

public final class i_2 {
    public final View a;
    public final List<String> dispatched = new ArrayList<>();

    public i_2(View a) {
        this.a = a;
    }

    /** Dispatches semantics action to node nodeId, kept as "nodeId:action". */
    public void g(int nodeId, int action) {
        dispatched.add(nodeId + ":" + action);
    }

    public AccessibilityEvent d(int nodeId, int eventType) {
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setSource(a, nodeId);
        return event;
    }

    public void h(AccessibilityEvent event) {
        a.sendAccessibilityEventUnchecked(event);
    }
}
