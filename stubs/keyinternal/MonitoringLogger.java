// Stand-in for Tink's monitoring logger of one keyset operation.
package keyinternal;

public interface MonitoringLogger {
}
