// Stand-in for the HUAWEI AR Engine (com.huawei.hiar; not served, needs the AR Engine service). The
// device is a plain stand-in: the camera stands still 1.4 m above one flat, endless floor plane
// (y = 0), looking down 50 degrees along -Z with a 60 degree vertical field of view; every hit
// test lands on that plane.
package com.huawei.hiar;

import android.content.Context;

import java.util.Collection;
import java.util.Collections;

public class ARSession {
    public enum EnvironmentTextureUpdateMode {
        AUTO, UPDATE_ONCE
    }

    private int width;
    private int height;
    private int textureName;
    private float[] probe;
    private EnvironmentTextureUpdateMode textureMode;

    public ARSession(Context context) {
    }

    public void setDisplayGeometry(int displayRotation, int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setCameraTextureName(int textureName) {
        this.textureName = textureName;
    }

    public ARFrame update() {
        return new ARFrame(width, height);
    }

    @SuppressWarnings("unchecked")
    public <T extends ARTrackable> Collection<T> getAllTrackables(Class<T> type) {
        if (type.isAssignableFrom(ARPlane.class)) return Collections.singletonList((T) ARPlane.FLOOR);
        return Collections.emptyList();
    }

    public void setEnvironmentTextureProbe(float[] boundingBox) {
        probe = boundingBox;
    }

    public void setEnvironmentTextureUpdateMode(EnvironmentTextureUpdateMode mode) {
        textureMode = mode;
    }
}
