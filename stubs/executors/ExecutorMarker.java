// Stand-in for the marker type that selects KeyBuilder's AES-CMAC constructor.
package executors;

public interface ExecutorMarker {
}
