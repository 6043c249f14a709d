/*
 * Maps a progress fraction to an eased fraction stored in value, which each subclass combines with
 * its own start and end. type selects the curve and easeParam shapes curves 1 and 2. Subclasses
 * clear computed when a start or end changes, and hasChanged then recomputes once.
 */
package mapsdk.core.engine.gl.camera.animation;

/**
 * Base class for eased values
 */
public abstract class EasedValue {
    public float value;
    public boolean computed;
    public boolean changed;
    public boolean hasStart;
    public boolean hasEnd;
    public int type;
    public float easeParam;

    /**
     * Create a new eased value, defaulting to linear easing
     */
    public EasedValue() {
        computed = false;
        changed = false;
        type = 0;
        easeParam = 1f;
        hasStart = false;
        hasEnd = false;
    }

    /**
     * Reset this EasedValue (linear easing)
     */
    public void reset() {
        type = 0;
        easeParam = 1f;
        computed = false;
        changed = false;
        hasStart = false;
        hasEnd = false;
    }

    /**
     * Applies the current easing to the given progress value
     */
    public void ease(float progress) {
        switch (type) {
            case 0: //linear
                value = progress;
                break;
            case 1: //easeIn
                // With easeParam 1 this is progress squared, so 0.5 gives 0.25.
                value = (float) Math.pow(progress, (2 * easeParam));
                break;
            case 2: //easeOut
                // The default parameter takes a multiply-only path that equals the pow form with
                // exponent 2; 0.5 gives 0.75.
                if (easeParam == 1f) {
                    float f = 1f - progress;
                    value = 1f - f * f;
                } else {
                    value = (float) (1f - Math.pow(1f - progress, (2 * easeParam)));
                }
                break;
            case 3: //sine
                // A half cosine: 0 gives 0, 0.5 gives 0.5 and 1 gives 1.
                value = (float) (Math.cos(Math.PI * (progress + 1f)) / 2f + 0.5f);
                break;
            case 4: //bounce
                float r = 1.1226f;
                // Progress is stretched by 1.1226, then falls into one of four 8x² arcs raised by
                // 0, 0.7, 0.9 or 0.95. At progress 1 the stretched value is 1.1226, in the last
                // arc: 8·0.0791² + 0.95 ≈ 1.0.
                progress *= r;
                if (progress < 0.3535f) {
                    value = bounceHelper(progress);
                } else if (progress < 0.7408f) {
                    value = bounceHelper(progress - 0.54719f) + 0.7f;
                } else if (progress < 0.9644f) {
                    value = bounceHelper(progress - 0.8526f) + 0.9f;
                } else {
                    value = bounceHelper(progress - 1.0435f) + 0.95f;
                }
                break;
            case 5: //overshoot
                float p = progress - 1f;
                // Gives 0 at 0 and 1 at 1 but exceeds 1 in between: at 0.8, p = -0.2, so 0.04·1.4
                // + 1 = 1.056.
                value = p * p * ((2f + 1f) * p + 2f) + 1f;
                break;
            case 6: //ramp
                // Ramp gives 0 at progress 1, so an animator using it ends back at its start
                // value.
                if (progress < 0f) {
                    value = 0f;
                } else if (progress < 0.25f) {
                    value = 4f * progress;
                } else if (progress < 0.5f) {
                    value = 2f - 4f * progress;
                } else if (progress < 0.75f) {
                    value = 4f * progress - 2f;
                } else if (progress <= 1f) {
                    value = 4f - 4f * progress;
                } else {
                    value = 0f;
                }
                break;
            default:
                value = 0;
                break;
        }
    }

    /**
     * Returns true if there has been a change in value
     *
     * @return Returns true if there has been a change in value
     */
    public boolean hasChanged() {
        // Both flags must hold, so a value missing its start or its end never counts as changed.
        if (!computed) {
            recompute();
        }
        return (computed && changed);
    }

    public abstract void recompute();

    public static float bounceHelper(float p) {
        return p * p * 8f;
    }
}
