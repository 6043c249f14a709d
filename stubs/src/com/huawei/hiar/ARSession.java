// Stand-in for the HUAWEI AR Engine (com.huawei.hiar; not served, needs the AR Engine service and
// its camera). The same world as the ARCore stand-in: the camera stands still 1.4 m above one flat,
// endless floor plane (y = 0), looking down 50 degrees along -Z with a 60 degree vertical field of
// view; every hit test lands on that plane.
// Whether the device has AR Engine is AREnginesApk's answer (system property aiocr.ar). The session
// has no camera to start or stop: each update() is a frame of the floor seen by the still camera.
package com.huawei.hiar;

import android.content.Context;

import java.util.Collection;
import java.util.Collections;

public class ARSession {
    public enum EnvironmentTextureUpdateMode { AUTO }

    private int width;
    private int height;

    public ARSession(Context context) {
    }

    public void configure(ARWorldTrackingConfig config) {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void stop() {
    }

    /** The view's size in pixels; the display's rotation is not used here. */
    public void setDisplayGeometry(int rotation, int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setCameraTextureName(int textureId) {
    }

    public void setEnvironmentTextureProbe(float[] boundingBox) {
    }

    public void setEnvironmentTextureUpdateMode(EnvironmentTextureUpdateMode mode) {
    }

    public ARFrame update() {
        return new ARFrame(width, height);
    }

    @SuppressWarnings("unchecked")
    public <T extends ARTrackable> Collection<T> getAllTrackables(Class<T> type) {
        if (type.isAssignableFrom(ARPlane.class)) return Collections.singletonList((T) ARPlane.FLOOR);
        return Collections.emptyList();
    }
}
