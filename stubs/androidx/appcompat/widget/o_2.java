// Stand-in for AppCompat's marker interface.
package androidx.appcompat.widget;

public interface o_2 {
}
