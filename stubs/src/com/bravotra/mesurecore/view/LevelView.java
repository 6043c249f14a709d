// Stand-in for part of the maker's measuring library com.bravotra.mesurecore (unpublished), written
// from its callers; the library's other views are in the tree (view/).
// A spirit level: from the gravity (accelerometer) sensor it computes the tilt about the X and Y
// axes in degrees, draws a bubble that moves with the tilt inside a ring, and tells the listener.
package com.bravotra.mesurecore.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.View;

public class LevelView extends View implements SensorEventListener {
    public interface OnLevelChangeListener {
        void onLevelChange(float angleX, float angleY);
    }

    private static final float MAX_ANGLE = 30f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLevelChangeListener listener;
    private float angleX;
    private float angleY;

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLevelChangeListener(OnLevelChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SensorManager sm = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor s = sm == null ? null : sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (s != null) sm.registerListener(this, s, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onDetachedFromWindow() {
        SensorManager sm = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        if (sm != null) sm.unregisterListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float gx = event.values[0], gy = event.values[1], gz = event.values[2];
        angleX = (float) Math.toDegrees(Math.atan2(gx, Math.sqrt(gy * gy + gz * gz)));
        angleY = (float) Math.toDegrees(Math.atan2(gy, Math.sqrt(gx * gx + gz * gz)));
        if (listener != null) listener.onLevelChange(angleX, angleY);
        invalidate();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float r = Math.min(cx, cy) * 0.9f;
        float bubble = r * 0.15f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.GRAY);
        canvas.drawCircle(cx, cy, r, paint);
        canvas.drawCircle(cx, cy, bubble * 1.2f, paint);
        float dx = Math.max(-1f, Math.min(1f, -angleX / MAX_ANGLE)) * (r - bubble);
        float dy = Math.max(-1f, Math.min(1f, angleY / MAX_ANGLE)) * (r - bubble);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Math.abs(angleX) < 1 && Math.abs(angleY) < 1 ? Color.GREEN : Color.rgb(255, 160, 0));
        canvas.drawCircle(cx + dx, cy + dy, bubble, paint);
    }
}
