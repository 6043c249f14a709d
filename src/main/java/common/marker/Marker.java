package common.marker;

/**
 * Marker interface without methods.
 */
public interface Marker {
}
