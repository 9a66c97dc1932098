// Stand-in for the Flutter engine's accessibility bridge over the view a; the event types sent to its nodes are kept in order.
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

    /** Sends an accessibility event of eventType for node nodeId, kept as "nodeId:eventType". */
    public void g(int nodeId, int eventType) {
        dispatched.add(nodeId + ":" + eventType);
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
