package app.sensor.callback;

/**
 * Receives detector readings; trigger is true only when a threshold fired outside its one-second
 * cooldown.
 */
public interface SensorCallback
{

    default void onStateChanged(int state) {
        onCount(state);
    }

    default void onValueChanged(double value) {
        onAngle(value);
    }

    default void onDeltaChanged(double delta) {
        onTilt(delta);
    }

    void onReset();

    default void onAverageChanged(double average) {
        onRotation(average);
    }

    /**
     * 摇一摇回调
     */
    default void onMotion(float scalar, boolean trigger) {
        onPhoneMoveChanged(scalar, trigger);
    }

    /**
     * 光线变化回调
     */
    default void onLightChange(float scalar, boolean trigger) {
        onLightChanged(scalar, trigger);
    }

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

    /** The phone moves (speed, too fast): the length screen's name for onMotion. */
    default void onPhoneMoveChanged(float speed, boolean tooFast) {
    }

    /** Ambient light (lux, too dark): the length screen's name for onLightChange. */
    default void onLightChanged(float lux, boolean dark) {
    }
}
