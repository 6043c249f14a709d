/*
 * Drives several camera properties from one shared clock. The first step reads start values from
 * the map state, turns off any property whose start already equals its end, and marks the
 * animation finished if none remain. Later steps turn elapsed time into progress, clamp it to 1,
 * and write each active animator's interpolated value back to the state. The caller sets the
 * animators, their end values and the active flags before the first step, because step overwrites
 * the start values.
 */
package mapsdk.core.engine.gl.camera.animation;

import android.graphics.Point;
import android.os.SystemClock;

import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.base.ae.gmap.GLMapState;

/**
 * Class to orchestrate multiple animations over the same duration
 * There is one FloatAnimator each interpolating Zoom, Rotation and Tilt,
 *  and one PointAnimator interpolating the camera's center points.
 * Each of these is made to update the camera at the same time, and for
 *  the same duration.
 */
public class CompositeAnimation extends Animation {
    public FloatAnimator rotateAnim;
    public PointAnimator moveAnim;
    public FloatAnimator headingAnim;
    public FloatAnimator zoomAnim;
    public boolean started;
    /**
     * The caller sets these flags, and the first step may clear them when a property would not
     * change; the queue compares all four when deciding whether to drop a queued composite.
     */
    public boolean rotating;
    public boolean moveActive;
    public boolean headingActive;
    public boolean zoomActive;
    public int savedDuration;

    /**
     * Creates a new CompositeAnimation with the given duration
     *
     * @param duration Number of milliseconds the animation should take
     */
    public CompositeAnimation(int duration) {
        rotateAnim = null;
        finished = false;
        started = false;
        rotating = false;
        moveActive = false;
        moveAnim = null;
        headingActive = false;
        headingAnim = null;
        zoomAnim = null;

        if (rotateAnim != null) {
            rotateAnim.reset();
        }
        if (zoomAnim != null) {
            zoomAnim.reset();
        }
        this.duration = duration;
    }

    @Override
    public void step(Object state) {
        GLMapState glmapState = (GLMapState) state;
        if (!started) {
            started = false;
            finished = true;
            if (rotating) {
                // Rotating with no animator sets started while finished stays true, so the
                // animation ends without touching the map.
                if (rotateAnim == null) {
                    started = true;
                    return;
                }
                float start = glmapState.BelveDex();
                rotateAnim.setStart(start);
                // Start and end closer than 1e-6 turn rotation off; unlike the other properties,
                // this tests the raw fields rather than calling hasChanged.
                if (Math.abs(rotateAnim.start - rotateAnim.end) < 1e-6) {
                    rotating = false;
                }
                if (rotating) {
                    savedDuration = duration;
                }
            }
            if (moveActive && moveAnim != null) {
                // The x and y are copied out before the point goes to IPoint.OFHAQva.edbgMWX, so
                // the point is not read after that call.
                Point centers = IPoint.HnRXBmK();
                GLMapState.nativeGetMapCenter(glmapState.bjWlay, centers);
                int cen = centers.x;
                int cen0 = centers.y;
                IPoint.OFHAQva.edbgMWX(centers);
                moveAnim.setStart(cen, cen0);
                // Stays true only if an end was set and it differs from the map center by more
                // than 0.0001 on at least one axis.
                moveActive = moveAnim.hasChanged();
            }
            if (headingActive && headingAnim != null) {
                float start = glmapState.HnRXBmK();
                float end = headingAnim.end;

                // The end is shifted by 360 so the turn takes the short way, and the difference
                // uses only integer parts. Start 350, end 0: end becomes 360 and the difference is
                // 10, so it turns 10 degrees up. Start 10, end 350: the difference 340 exceeds
                // 180, so end becomes -10.
                if ((start > 180f) && (end == 0f)) {
                    end = 360;
                }
                float diff = (int) end - (int) start;
                if (diff > 180) {
                    end -= 360f;
                } else if (diff < -180) {
                    end += 360f;
                }
                headingAnim.setStart(start);
                headingAnim.setEnd(end);
                headingActive = headingAnim.hasChanged();
            }
            if (zoomActive && zoomAnim != null) {
                float zoom = glmapState.bjWlay();
                zoomAnim.setStart(zoom);
                zoomActive = zoomAnim.hasChanged();
            }
            if (!moveActive && !rotating && !headingActive && !zoomActive) {
                finished = true;
            } else {
                finished = false;
            }
            started = true;
            // Timing starts at the first step rather than at construction, so time spent waiting
            // in the queue is not counted.
            startTime = SystemClock.uptimeMillis();
        }
        if (finished) {
            return;
        }
        elapsed = SystemClock.uptimeMillis() - startTime;
        // Zero duration ends the animation without applying any value.
        if (duration == 0) {
            //nothing to show
            finished = true;
            return;
        }
        // With duration 300, elapsed 150 gives 0.5. Elapsed 450 gives 1.5, which is clamped to 1
        // and marked finished, so the last step still applies the exact end values.
        float steppedTime = (float) elapsed / (float) duration;
        if (steppedTime > 1) {
            finished = true;
            steppedTime = 1;
        } else if (steppedTime < 0) {
            finished = true;
            return;
        }
        if (rotating) {
            glmapState.BelveDex();
            rotateAnim.ease(steppedTime);
            glmapState.cjcWNe(rotateAnim.currentValue());
        }

        if ((moveAnim != null) && moveActive) {
            moveAnim.ease(steppedTime);
            Point startPoint = new Point((int) moveAnim.startX, (int) moveAnim.startY);
            Point endPoint = new Point((int) moveAnim.endX, (int) moveAnim.endY);
            Point newPoint = new Point();
            // The center is truncated to int at start, end and offset: start x 100, end 110 and
            // eased value 0.55 give 100 + (int)5.5 = 105.
            newPoint.x = startPoint.x + (int) (moveAnim.value * (endPoint.x - startPoint.x));
            newPoint.y = startPoint.y + (int) (moveAnim.value * (endPoint.y - startPoint.y));
            glmapState.CNQdw(newPoint.x, newPoint.y);
        }

        if ((headingAnim != null) && headingActive) {
            headingAnim.ease(steppedTime);
            // Heading is truncated to int before being applied.
            int param = (int) headingAnim.currentValue();
            glmapState.WxUlLhq(param);
        }

        if ((zoomAnim != null) && zoomActive) {
            zoomAnim.ease(steppedTime);
            glmapState.XeVsDiA(zoomAnim.currentValue());
        }
    }
}
