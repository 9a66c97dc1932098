/*
 * closePanel is the entry point for closing a panel. callOnPanelClosed passes the panel's feature
 * id and menu to the window's current Window.Callback.
 */
package app.appcompat;

import android.view.Menu;
import android.view.Window;

/** The window side of the menu callbacks: its panels and the window callback it notifies. */
public final class WindowDelegate {
  public final Window window;
  public boolean hasActionBar;
  public boolean destroyed;
  public PanelState[] panels;

  public WindowDelegate(Window window) {
    this.window = window;
  }

  /** Tells the window callback that the panel's menu closed, unless this delegate is destroyed. */
  public void callOnPanelClosed(int featureId, PanelState panel, Menu menu) {
    // The callback is fetched on every call, so a callback set on the window later is still
    // reached.
    Window.Callback callback = window.getCallback();
    if (callback != null && !destroyed) {
      callback.onPanelClosed(featureId, menu);
    }
  }

  /** Marks the panel closed; with doCallback the window callback is told first. */
  public void closePanel(PanelState panel, boolean doCallback) {
    if (doCallback) {
      callOnPanelClosed(panel.featureId, panel, panel.menu);
    }
    // isOpen is cleared whether or not a callback ran, so the panel always ends closed.
    panel.isOpen = false;
  }
}
