/*
 * Mutable camera and display settings for the map: cameraX, cameraY, cameraZ, tilt, rotation and
 * screen offset, plus view flags such as night mode, traffic and gestures. When built with
 * withPrevious set to true, it owns a second CameraState in previous. Each camera setter first
 * pushes the current value into previous, so after a setter call previous holds the value that
 * call replaced. setCameraX and setCameraY also keep center matched to cameraX and cameraY.
 */
package app.overlay.task;

import app.map.camera.PointD;
import app.support.text.builder.StringBuilders;

import java.util.concurrent.atomic.AtomicInteger;

public class CameraState implements Cloneable {
    public float perspectiveFov = 20.0f;
    public int projectionMode;
    public ScreenRect screenRect = new ScreenRect();
    public boolean isAnimating = false;
    public boolean isLocked = false;
    public String mapName;
    public int tiltMode;
    public double cameraX = 221010267.0d;
    public double cameraY = 101697799.0d;
    /**
     * Initialised from the default cameraX and cameraY. Direct writes to cameraX or cameraY bypass
     * it, so use the setters to keep the two matched.
     */
    public PointD center = new PointD(this.cameraX, this.cameraY);
    public float cameraZ = 10.0f;
    public float cameraTilt = 0.0f;
    public float cameraRotation = 0.0f;
    /**
     * Null unless the constructor was given true. The chain is at most one level deep, because the
     * copy is built with false.
     */
    public CameraState previous = null;
    public int skyHeight = 0;
    public String language = "zh_cn";
    public boolean isNightMode = false;
    public boolean isOverlookEnabled = false;
    public boolean isBuildingVisible = true;
    public int mapType = 1;
    public boolean isTrafficEnabled = false;
    public boolean isCompassEnabled = false;
    public boolean isZoomEnabled = true;
    public int frameCount = 0;
    public boolean isScrollEnabled = true;
    public boolean isTiltEnabled = false;
    public int targetLevel = -1;
    public float scale = 1.0f;
    public AtomicInteger refCount = new AtomicInteger(0);
    public int offsetX = 0;
    public int offsetY = 0;

    /**
     * The copy is built with false, so its own previous is null and each nested previous check
     * below is skipped. As a result, previous starts with zeroed offsets, cameraX, cameraY,
     * center, cameraZ, tilt and rotation, while its other fields keep their defaults.
     */
    public CameraState(boolean withPrevious) {
        if (withPrevious) {
            CameraState copy = new CameraState(false);
            this.previous = copy;
            CameraState copyPrevious = copy.previous;
            if (copyPrevious != null) {
                copyPrevious.setScreenOffset(copy.offsetX, copy.offsetY);
            }
            copy.offsetX = 0;
            copy.offsetY = 0;
            CameraState xState = this.previous;
            CameraState xPrevious = xState.previous;
            if (xPrevious != null) {
                xPrevious.setCameraX(xState.cameraX);
            }
            xState.cameraX = 0.0d;
            xState.center.x = 0.0d;
            CameraState yState = this.previous;
            CameraState yPrevious = yState.previous;
            if (yPrevious != null) {
                yPrevious.setCameraY(yState.cameraY);
            }
            yState.cameraY = 0.0d;
            yState.center.y = 0.0d;
            CameraState zState = this.previous;
            CameraState zPrevious = zState.previous;
            if (zPrevious != null) {
                zPrevious.setCameraZ(zState.cameraZ);
            }
            zState.cameraZ = 0.0f;
            CameraState tiltState = this.previous;
            CameraState tiltPrevious = tiltState.previous;
            if (tiltPrevious != null) {
                tiltPrevious.setCameraTilt(tiltState.cameraTilt);
            }
            tiltState.cameraTilt = 0.0f;
            CameraState rotationState = this.previous;
            CameraState rotationPrevious = rotationState.previous;
            if (rotationPrevious != null) {
                rotationPrevious.setCameraRotation(rotationState.cameraRotation);
            }
            rotationState.cameraRotation = 0.0f;
        }
    }

    /**
     * Recurses through previous: the old tilt goes to previous, which would pass its own old value
     * further on if it had a previous. For example, with tilt 0, setCameraTilt(30) leaves
     * previous.cameraTilt at 0 and cameraTilt at 30, and a second call, setCameraTilt(45), moves
     * 30 into previous.
     */
    public void setCameraTilt(float tilt) {
        CameraState cameraState = this.previous;
        if (cameraState != null) {
            cameraState.setCameraTilt(this.cameraTilt);
        }
        this.cameraTilt = tilt;
    }

    /**
     * Also writes center.y so the PointD stays in step with cameraY.
     */
    public void setCameraY(double y) {
        CameraState cameraState = this.previous;
        if (cameraState != null) {
            cameraState.setCameraY(this.cameraY);
        }
        this.cameraY = y;
        this.center.y = y;
    }

    /**
     * Both offsets move to previous together, so a change to x alone still records the old y.
     */
    public void setScreenOffset(int x, int y) {
        CameraState cameraState = this.previous;
        if (cameraState != null) {
            cameraState.setScreenOffset(this.offsetX, this.offsetY);
        }
        this.offsetX = x;
        this.offsetY = y;
    }

    public void setCameraRotation(float rotation) {
        CameraState cameraState = this.previous;
        if (cameraState != null) {
            cameraState.setCameraRotation(this.cameraRotation);
        }
        this.cameraRotation = rotation;
    }

    public void setCameraX(double x) {
        CameraState cameraState = this.previous;
        if (cameraState != null) {
            cameraState.setCameraX(this.cameraX);
        }
        this.cameraX = x;
        this.center.x = x;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder(" sX: ");
        builder.append(this.cameraX);
        builder.append(" sY: ");
        builder.append(this.cameraY);
        builder.append(" sZ: ");
        builder.append(this.cameraZ);
        builder.append(" sC: ");
        builder.append(this.cameraTilt);
        builder.append(" sR: ");
        builder.append(this.cameraRotation);
        builder.append(" skyHeight: ");
        builder.append(this.skyHeight);
        return builder.toString();
    }

    /**
     * cameraZ has no counterpart in center, so only this field changes.
     */
    public void setCameraZ(float z) {
        CameraState cameraState = this.previous;
        if (cameraState != null) {
            cameraState.setCameraZ(this.cameraZ);
        }
        this.cameraZ = z;
    }
}
