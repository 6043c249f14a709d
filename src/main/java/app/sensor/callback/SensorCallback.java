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
}
