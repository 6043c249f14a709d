/*
 * Holds a pending camera change and writes it into a GLMapState when applyTo is called, and
 * subclasses supply onUpdate. Rotation, bearing and tilt left as NaN are taken from the current
 * state, then rotation and tilt are clamped through CameraLimits using cameraState. When a touch
 * point is set, the map under that screen position stays pinned there by shifting the center after
 * the change.
 */
package app.map.camera;

import app.map.core.state.api.MapState;
import app.overlay.task.CameraState;
import app.sdk.internal.model.camera.CameraConfig;
import mapsdk.internal.maps.offline.download.CameraLimits;

import android.graphics.Point;

import com.autonavi.base.ae.gmap.GLMapState;

public abstract class CameraMotion {
    public float bearing = Float.NaN;
    public CameraState cameraState;
    public CameraConfig config;
    public int pivotX;
    public int pivotY;
    public float rotation = Float.NaN;
    public float tilt = Float.NaN;
    public float zoom;
    public Point touchPoint = null;
    public PointD anchor = null;
    public long durationMs = 250;

    /**
     * Expects the MapState to be a GLMapState, and any other implementation fails the cast with a
     * ClassCastException.
     */
    public void applyTo(MapState mapState) {
        GLMapState glState = (GLMapState) mapState;
        this.rotation = Float.isNaN(this.rotation) ? glState.BelveDex() : this.rotation;
        this.bearing = Float.isNaN(this.bearing) ? glState.HnRXBmK() : this.bearing;
        this.tilt = Float.isNaN(this.tilt) ? glState.bjWlay() : this.tilt;
        float clampedRotation = this.rotation = CameraLimits.limitRotation(this.cameraState, this.rotation);
        this.tilt = CameraLimits.limitTilt(this.cameraState, this.tilt, clampedRotation);
        // Wraps bearing into [0, 360), so -90 becomes (-90 + 360) % 360 = 270 and 450 becomes 90.
        this.bearing = (float) ((this.bearing % 360.0d + 360.0d) % 360.0d);
        Point point = this.touchPoint;
        // The anchor is converted from the touch point once, before the new rotation, bearing and
        // tilt are written, so it records the position before the change.
        if (point != null && this.anchor == null) {
            Point screenPoint = new Point();
            glState.zhhhzUq(point.x, point.y, screenPoint);
            this.anchor = new PointD(screenPoint.x, screenPoint.y);
        }
        if (!Float.isNaN(this.rotation)) {
            glState.cjcWNe(this.rotation);
        }
        if (!Float.isNaN(this.bearing)) {
            glState.WxUlLhq(this.bearing);
        }
        if (!Float.isNaN(this.tilt)) {
            glState.XeVsDiA(this.tilt);
        }
        Point point2 = this.touchPoint;
        if (point2 != null) {
            // Keep the anchored map point under the touch point after the camera change.
            PointD pointD2 = this.anchor;
            glState.nchFqrSt();
            Point screenPoint2 = new Point();
            glState.zhhhzUq(point2.x, point2.y, screenPoint2);
            PointD center = glState.edbgMWX();
            glState.CNQdw(center.x + pointD2.x - screenPoint2.x, center.y + pointD2.y - screenPoint2.y);
            return;
        }
        // With no touch point, a non-zero anchor is passed straight to CNQdw, and an anchor at
        // exactly (0, 0) is skipped.
        PointD pointD = this.anchor;
        if (pointD != null && (pointD.x != 0.0d || pointD.y != 0.0d)) {
            glState.CNQdw(pointD.x, pointD.y);
        }
    }

    public abstract void onUpdate(MapState mapState);
}
