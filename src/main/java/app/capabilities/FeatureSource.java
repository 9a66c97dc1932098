/*
 * Joins item and listener registration with feature lookup by int id in one interface.
 */
package app.capabilities;

import app.features.Feature;

/** The item, listener and feature calls that a plugin host's delegate answers. */
public interface FeatureSource extends app.items.ItemRegistry, app.hooks.ListenerHost {
  Feature getFeature(int feature);
}
