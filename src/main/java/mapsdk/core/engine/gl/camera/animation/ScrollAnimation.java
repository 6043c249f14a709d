package mapsdk.core.engine.gl.camera.animation;

import android.graphics.Point;
import android.os.SystemClock;

import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.base.ae.gmap.GLMapState;

/**
 * Animation for map scroll (pan)
 */
public class ScrollAnimation extends Animation {

    public IPoint point;
    public int startX;
    public int startY;
    /**
     * Last interpolated position applied; each step applies only the delta from it.
     */
    public int lastX;
    public int lastY;
    public PointAnimator path;
    public float velocityX;
    public float velocityY;
    public boolean moving;
    public boolean started;

    /**
     * Creates a new ScrollAnimation with the given duration
     *
     * @param duration Number of milliseconds the animation should take
     * @param startX   the center x of the scroll
     * @param startY   the center y of the scroll
     */
    public ScrollAnimation(int duration, int startX, int startY) {
        this.startX = startX;
        this.startY = startY;
        this.lastX = startX;
        this.lastY = startY;
        path = new PointAnimator();
        if (path != null) {
            path.reset();
        }
        velocityX = 0;
        velocityY = 0;
        moving = false;
        started = false;
        this.duration = duration;
    }

    /**
     * Perform any set-up actions necessary before the animation can actually run
     *
     * @param state Current camera state
     */
    public void begin(Object state) {
        GLMapState glmapState = (GLMapState) state;
        if (glmapState == null) {
            return;
        }
        started = false;
        finished = true;

        // Truncated to int, so small velocities give 0; e.g. velocity 500 over 300 ms gives 75.
        int endDisplacementX = (int) (velocityX * duration / 2000);
        int endDisplacementY = (int) (velocityY * duration / 2000);

        // If both axes round to 0, finished stays true and the queue drops the animation once
        // started is set.
        if (Math.abs(endDisplacementX) == 0 && Math.abs(endDisplacementY) == 0) {
            started = true;
            startTime = SystemClock.uptimeMillis();
            return;
        }

        if (point == null) {
            point = IPoint.HnRXBmK();
        }

        GLMapState.nativeGetMapCenter(glmapState.bjWlay, point);

        finished = false;

        path.setStart(startX, startY);
        // The path runs in screen coordinates, ending opposite the velocity by the displacement.
        path.setEnd(startX - endDisplacementX, startY - endDisplacementY);
        moving = path.hasChanged();

        started = true;
        startTime = SystemClock.uptimeMillis();
    }

    @Override
    public void step(Object state) {
        GLMapState glmapState = (GLMapState) state;
        if (!started) {
            begin(state);
        }
        if (finished) {
            return;
        }
        elapsed = SystemClock.uptimeMillis() - startTime;
        float steppedTime = (float) elapsed / duration;
        if (steppedTime > 1) {
            finished = true;
            steppedTime = 1;
        }

        if (!(steppedTime >= 0 && steppedTime <= 1)) {
            return;
        }

        if (!moving) {
            return;
        }

        path.ease(steppedTime);

        double addX = (path.value * (path.endX - path.startX));
        double addY = (path.value * (path.endY - path.startY));
        // Because lastX begins at startX, the per-frame deltas telescope. Over all frames they add
        // up to exactly the path end minus startX, despite truncation.
        int newX = (int) (path.startX + addX);
        int newY = (int) (path.startY + addY);
        Point lastPoint = IPoint.HnRXBmK();
        // The point passed is startX plus this frame's delta, and lastPoint is filled by this call
        // before being applied.
        glmapState.zhhhzUq(startX + newX - lastX, startY + newY - lastY, lastPoint);
        glmapState.CNQdw(lastPoint.x, lastPoint.y);
        lastX = newX;
        lastY = newY;

        IPoint.OFHAQva.edbgMWX(lastPoint);
    }

}
