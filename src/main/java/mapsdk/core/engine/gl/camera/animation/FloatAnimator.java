package mapsdk.core.engine.gl.camera.animation;

/**
 * EasedValue specialization to interpolate a single float value
 */
public class FloatAnimator extends EasedValue {

    /**
     * Meaningful only once hasEnd/hasStart are set by the setters; reset zeroes both and clears
     * the flags.
     */
    public float end;
    public float start;

    /**
     * Create a new FloatAnimator with linear easing
     */
    public FloatAnimator() {
        reset();
    }

    /**
     * Reset the FloatAnimation with linear easing
     */
    @Override
    public void reset() {
        super.reset();
        start = 0;
        end = 0;
    }

    /**
     * Set's the start point for the animation
     *
     * @param start Starting value for this animation
     */
    public void setStart(float start) {
        this.start = start;
        hasStart = true;
        computed = false;
    }

    /**
     * Set's the end value for the animation
     *
     * @param end End for the animation
     */
    public void setEnd(float end) {
        this.end = end;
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
            // Differences up to 0.0001 count as no change, so hasChanged() is false and the caller
            // skips this animator.
            if (Math.abs(end - start) > 0.0001) {
                changed = true;
            }
        }
        computed = true;
    }

    /**
     * The current value between the start and end value
     *
     * @return float The current value between the start and end value
     */
    public float currentValue() {
        // Maps the eased fraction onto [start, end]; e.g. start 10, end 20, value 0.25 gives 12.5.
        // Overshoot easing can go past end.
        return start + (value * (end - start));
    }
}
