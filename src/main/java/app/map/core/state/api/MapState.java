/*
 * Empty marker interface; CameraMotion casts it to GLMapState.
 */
package app.map.core.state.api;

public interface MapState {
}
