/*
 * Mutable state of one window panel, identified by its fixed featureId.
 */
package app.appcompat;

import app.menu.MenuModel;

/** One panel of a window: its feature id, its menu and whether it is open. */
public final class PanelState {
  public final int featureId;
  public MenuModel menu;
  public boolean isOpen;

  public PanelState(int featureId) {
    this.featureId = featureId;
  }
}
