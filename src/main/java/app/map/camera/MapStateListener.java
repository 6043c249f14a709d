/*
 * Empty marker interface with no methods to implement.
 */
package app.map.camera;

public interface MapStateListener {
}
