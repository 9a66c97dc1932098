/*
 * Makes a Serializer for a given format version number.
 */
package app.analytics;

public interface SerializerFactory {
  Serializer createSerializer(int version);
}
