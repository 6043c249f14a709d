package mapsdk.core.engine.gl.camera.animation;

/**
 * EasedValue specialization to handle translation
 */
public class PointAnimator extends EasedValue {

    /**
     * Stored as doubles; callers pass either map-center ints or screen coordinates.
     */
    public double endY;
    public double startY;
    public double endX;
    public double startX;

    /**
     * Creates a new PointAnimator with linear easing
     */
    public PointAnimator() {
        reset();
    }

    /**
     * Resets the PointAnimator
     */
    @Override
    public void reset() {
        super.reset();
        startX = 0;
        endX = 0;
        startY = 0;
        endY = 0;
    }

    /**
     * Sets the end x, y points
     *
     * @param x X point for the end of the animation
     * @param y Y point for the end of the animation
     */
    public void setEnd(double x, double y) {
        // Clearing computed makes the next hasChanged() recheck the distance.
        endX = x;
        endY = y;
        hasEnd = true;
        computed = false;
    }

    /**
     * Recompute internal representation of the animation
     */
    @Override
    public void recompute() {
        changed = false;
        if (hasStart && hasEnd) {
            double diffX = endX - startX;
            double diffY = endY - startY;
            // A move on either axis alone over 0.0001 counts as a change.
            if ((Math.abs(diffX) > 0.0001) || (Math.abs(diffY) > 0.0001)) {
                changed = true;
            }
        }
        computed = true;
    }

    /**
     * Set's the start x,y points
     *
     * @param x X point for the beginning of the animation
     * @param y Y point for the beginning of the animation
     */
    public void setStart(double x, double y) {
        // Clearing computed makes the next hasChanged() recheck the distance.
        startX = x;
        startY = y;
        hasStart = true;
        computed = false;
    }
}
