// Stand-in for Tink's registry of the monitoring client; empty until a caller sets one.
package keyinternal;

import java.util.concurrent.atomic.AtomicReference;

public final class MonitoringClients {
    public static final Registry registry = new Registry();
    public static final MonitoringClient defaultClient = new MonitoringClient() {};

    public static final class Registry {
        public final AtomicReference<MonitoringClient> client = new AtomicReference<>();
    }
}
