/*
 * A marker type with no methods, returned by FeatureSource.getFeature.
 */
package app.features;

public interface Feature {
}
