// Stand-in for part of the maker's measuring library com.bravotra.mesurecore (unpublished), written
// from its callers; the library's other views are in the tree (view/).
// A compass: from the accelerometer and magnetometer it computes the heading (0..360 degrees,
// 0 = north), draws a dial turned to it and tells the listener.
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

public class CompassView extends View implements SensorEventListener {
    public interface OnCompassChangeListener {
        void onCompassChange(float degree);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    private boolean hasGravity;
    private boolean hasGeomagnetic;
    private OnCompassChangeListener listener;
    private float degree;

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCompassChangeListener(OnCompassChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SensorManager sm = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        if (sm == null) return;
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD}) {
            Sensor s = sm.getDefaultSensor(type);
            if (s != null) sm.registerListener(this, s, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        SensorManager sm = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        if (sm != null) sm.unregisterListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, gravity, 0, 3);
            hasGravity = true;
        } else {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
            hasGeomagnetic = true;
        }
        if (!hasGravity || !hasGeomagnetic) return;
        float[] r = new float[9];
        if (!SensorManager.getRotationMatrix(r, null, gravity, geomagnetic)) return;
        float[] orientation = new float[3];
        SensorManager.getOrientation(r, orientation);
        degree = ((float) Math.toDegrees(orientation[0]) + 360f) % 360f;
        if (listener != null) listener.onCompassChange(degree);
        invalidate();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float r = Math.min(cx, cy) * 0.9f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.GRAY);
        canvas.drawCircle(cx, cy, r, paint);
        canvas.save();
        canvas.rotate(-degree, cx, cy);
        for (int a = 0; a < 360; a += 30) {
            canvas.drawLine(cx, cy - r, cx, cy - r * (a % 90 == 0 ? 0.85f : 0.92f), paint);
            canvas.rotate(30, cx, cy);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        canvas.drawCircle(cx, cy - r * 0.75f, r * 0.05f, paint);
        canvas.restore();
    }
}
