// Stand-in for the view condition interface.
package viewcallbacks;

public interface ViewCondition {
    boolean test(android.view.View view);
}
