package mapsdk.core.engine.gl.camera.animation;

import android.graphics.Point;
import android.os.SystemClock;

import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.base.ae.gmap.GLMapState;

/**
 * Animation for map fling (pan with intertia)
 */
public class FlingAnimation extends Animation {

    public PointAnimator path = new PointAnimator();
    public float velocityX;
    public float velocityY;
    public boolean moving;
    public boolean started;

    /**
     * Creates a new FlingAnimation with the given duration
     *
     * @param duration Number of milliseconds the animation should take
     */
    public FlingAnimation(int duration) {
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

        // velocity * (duration/1000) / 2; e.g. velocity 1000 over 600 ms gives 300.
        float endDisplacementX = (velocityX * duration) / 2000;

        float endDisplacementY = (velocityY * duration) / 2000;

        // If both displacements are 0, finished stays true, and the queue drops the animation once
        // started is set.
        if (Math.abs(endDisplacementX) != 0 || Math.abs(endDisplacementY) != 0) {
            finished = false;
            Point mapCenter = IPoint.HnRXBmK();
            GLMapState.nativeGetMapCenter(glmapState.bjWlay, mapCenter);

            path.setStart(mapCenter.x, mapCenter.y);
            float pixel = 0;
            if (glmapState.bjWlay != 0) {
                // With a zero handle pixel stays 0, so the end equals the start and moving ends up
                // false.
                pixel = GLMapState.nativeGetGLUnitWithWin(glmapState.bjWlay, 1);
            }
            // Degrees converted to radians for the rotation below.
            double angle = (glmapState.HnRXBmK() * Math.PI / 180);

            // rotate the screen displacement into map coordinates
            double xE = endDisplacementX * Math.cos(angle) - endDisplacementY * Math.sin(angle);

            double yE = endDisplacementX * Math.sin(angle) + endDisplacementY * Math.cos(angle);

            path.setEnd(((mapCenter.x - (xE * pixel))), (mapCenter.y - (yE * pixel)));
            moving = path.hasChanged();
            IPoint.OFHAQva.edbgMWX(mapCenter);
        }
        // Clock starts after setup, so the first frame begins near 0 elapsed.
        started = true;
        startTime = SystemClock.uptimeMillis();
    }

    @Override
    public void step(Object state) {
        GLMapState glmapState = (GLMapState) state;
        // Setup runs lazily on the first step, with the live state.
        if (!started) {
            begin(state);
        }

        if (finished) {
            return;
        }
        elapsed = SystemClock.uptimeMillis() - startTime;
        float steppedTime = (float) elapsed / duration;
        // Clamped so the last frame lands exactly on the path end.
        if (steppedTime > 1) {
            finished = true;
            steppedTime = 1;
        }

        // With duration 0 the fraction is Infinity, clamped to 1 above, or NaN when elapsed is 0,
        // which this check skips.
        if (!(steppedTime >= 0 && steppedTime <= 1)) {
            return;
        }

        if (!moving) {
            return;
        }

        path.ease(steppedTime);

        double addX = (path.value * (path.endX - path.startX));
        double addY = (path.value * (path.endY - path.startY));
        glmapState.CNQdw(path.startX + addX, path.startY + addY);
    }
}
