// Stand-in for Tink's monitoring client, which makes loggers for keyset operations.
package keyinternal;

public interface MonitoringClient {
}
