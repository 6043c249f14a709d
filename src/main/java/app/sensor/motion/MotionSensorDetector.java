/*
 * Listens to the light sensor and the accelerometer, throttling each to one processed sample per
 * 70 ms, and reports every processed sample to the callback with a trigger flag. Light triggers
 * when lux falls below lightThreshold; motion triggers when the scaled change in acceleration
 * reaches motionThreshold; each trigger then blocks the next for one second. sensorManager and
 * callback are public fields set from outside, so register must run after sensorManager is
 * assigned, and samples that arrive while callback is null still update the stored state.
 */
package app.sensor.motion;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.sensor.callback.SensorCallback;

/**
 * 传感器检测 - 摇一摇 & 靠近屏幕手势
 *
 */
public class MotionSensorDetector implements SensorEventListener
{

    // 上次采样时间
    public long lastLightTime;
    /**
     * Starts at 0, so the first dark sample can trigger at once.
     */
    public long lastLightTriggerTime;

    /**
     * The previous reading starts at zero, so the first delta is the whole reading, gravity
     * included.
     */
    public float lastAccelX;
    public float lastAccelY;
    public float lastAccelZ;
    public long lastAccelTriggerTime;
    public long lastAccelTime;

    public SensorManager sensorManager;
    public SensorCallback callback;


    public final float lightThreshold;
    public final float motionThreshold;

    /**
     * 传感器检测构造方法
     */
    public MotionSensorDetector(float lightThreshold, float motionThreshold)
    {
        this.lightThreshold = lightThreshold;
        this.motionThreshold = motionThreshold;
    }

    /**
     * 注册监听器方法
     */
    public void register()
    {
        // With no SensorManager assigned, register does nothing.
        if (sensorManager != null)
        {
            sensorManager.registerListener(this,
                    sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT),
                    SensorManager.SENSOR_DELAY_NORMAL);
            sensorManager.registerListener(this,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
    }



    /**
     * 传感器值变化
     */
    @Override
    public void onSensorChanged(SensorEvent event)
    {
        final long now = System.currentTimeMillis();

        if (Sensor.TYPE_LIGHT == event.sensor.getType())
        {
            // 距上次采样不足70毫秒则忽略
            if (70 > now - lastLightTime)
            {
                return;
            }
            lastLightTime = now;
            // 两次触发至少间隔1秒
            boolean trigger = lightThreshold > event.values[0]
                    && 1000 <= now - lastLightTriggerTime;
            if (trigger)
            {
                lastLightTriggerTime = System.currentTimeMillis();
            }
            if (null != callback)
            {
                callback.onLightChange(event.values[0], trigger);
            }
        }
        else if (Sensor.TYPE_ACCELEROMETER == event.sensor.getType())
        {
            final long timespan = now - lastAccelTime;

            // The light and accelerometer throttles use separate timestamps, so one sensor never
            // delays the other.
            if (70 > timespan)
            {
                return;
            }
            // Updated only for accepted samples, so timespan below is at least 70 and the division
            // never divides by zero.
            lastAccelTime = now;
            final float x = event.values[0];
            final float y = event.values[1];
            final float z = event.values[2];

            final float dx = x - lastAccelX;
            final float dy = y - lastAccelY;
            final float dz = z - lastAccelZ;
            lastAccelX = x;
            lastAccelY = y;
            lastAccelZ = z;

            // 加速度变化速率
            final float diff = (float) (Math.sqrt(dx * dx + dy * dy + dz * dz)
                    / timespan * 10000);
            // 摇一摇，两次触发至少间隔1秒
            boolean trigger = motionThreshold <= diff
                    && 1000 <= now - lastAccelTriggerTime;
            if (trigger)
            {
                lastAccelTriggerTime = System.currentTimeMillis();
            }
            if (null != callback)
            {
                callback.onMotion(diff, trigger);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy)
    {
    }
}
