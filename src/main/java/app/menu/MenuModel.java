/*
 * Extends android.view.Menu, so the whole Menu API applies to it as well.
 */
package app.menu;

/** A menu that knows the root of the menu tree it belongs to. */
public interface MenuModel extends android.view.Menu {
  MenuModel getRootMenu();
}
