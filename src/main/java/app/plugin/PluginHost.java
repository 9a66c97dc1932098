/*
 * Gives access to the FeatureSource delegate, which handles the item, listener and feature calls.
 */
package app.plugin;

import app.capabilities.FeatureSource;

/** The host that loads this plugin; its delegate answers the forwarded calls. */
public interface PluginHost {
  FeatureSource getDelegate();
}
