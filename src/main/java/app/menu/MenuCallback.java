/*
 * Receives a menu's open event and its panel-closed event, with a flag saying whether all menus
 * are closing.
 */
package app.menu;

public interface MenuCallback {
  boolean onMenuOpened(MenuModel menu);

  void onPanelClosed(MenuModel menu, boolean allMenusClosing);
}
