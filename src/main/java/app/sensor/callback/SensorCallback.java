package app.sensor.callback;

/**
 * Receives detector readings; trigger is true only when a threshold fired outside its one-second
 * cooldown.
 */
public interface SensorCallback
{

    void onStateChanged(int state);

    void onValueChanged(double value);

    void onDeltaChanged(double delta);

    void onReset();

    void onAverageChanged(double average);

    /**
     * 摇一摇回调
     */
    void onMotion(float scalar, boolean trigger);

    /**
     * 光线变化回调
     */
    void onLightChange(float scalar, boolean trigger);

    /** AR measuring: an error or state code (negative = AR cannot run here). */
    default void onCount(int count) {
    }

    /** AR measuring: the live length of the segment being drawn. */
    default void onAngle(double value) {
    }

    /** AR measuring: the final length of a finished segment. */
    default void onTilt(double value) {
    }

    /** AR measuring: the area of a closed polygon. */
    default void onRotation(double value) {
    }
}
