/*
 * Draws a semicircular protractor and reports the angle a user sets by dragging its hand.
 * onMeasure picks a radius from the display size and orientation, and through updateGeometry
 * places the center, the zero point at the left end of the baseline and the hand straight up.
 * onDraw renders the baseline, arc, ticks, labels, hand and angle text from those shared fields.
 * onTouchEvent accepts a gesture only if it starts within 80 pixels of the hand; each later move
 * projects the touch onto the arc, recomputes the angle, redraws and notifies the listener. The
 * points stay null until the first onMeasure, so measuring must come before drawing or touching.
 */
package com.bravotra.mesurecore.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.feature.measure.protractor.page.angle.AngleChangeHandler;

import com.bravotra.mesurecore.R;

/**
 * 量角器
 */
public class ProtractorView extends View {

    /**
     * Measured from the zero point on the left, normally 0 to 180; reset to 90 whenever
     * updateGeometry runs.
     */
    public int angle = 90;//当前角度
    public int dialColor;//刻度线颜色
    public float dialFontSize;//刻度字体大小
    public int angleFontColor;//角度显示颜色
    public float angleFontSize;//角度显示字体大小
    public float tickLength;//刻度线长度
    public int radius;//半径
    /**
     * Compared with Configuration.ORIENTATION_LANDSCAPE in onMeasure; the default 1 takes the
     * other branch.
     */
    public int orientation = 1;//设备方向1竖屏 2横屏
    public PointF center;//圆心坐标
    public Paint linePaint;//画笔
    public Paint textPaint;//画笔
    public OnAngleChangeListener listener;//角度变化监听器

    public PointF zeroPoint;//0度点坐标
    public PointF handPoint;//指针刻度线坐标
    public int dialFontColor;//刻度字体颜色
    /**
     * lastRadius and sizeCached let onMeasure skip updateGeometry when the radius is unchanged;
     * they start at 0 and false, so the first measure always builds the geometry.
     */
    public int lastRadius;
    public boolean sizeCached;
    /**
     * Forces the next onMeasure to rebuild the geometry even at an unchanged radius; cleared at
     * the end of onMeasure.
     */
    public boolean needsRelayout;

    public ProtractorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Rebuilds the shared points from radius, with the center at (radius, radius), and sets the
     * hand back to vertical. For radius 500 the zero point is (1, 500) and the hand tip (500, 1).
     * Every call discards the angle the user dragged to.
     */
    public final void updateGeometry() {
        zeroPoint = new PointF(1, radius);
        center = new PointF(radius, radius);
        handPoint = new PointF(radius, 1);
        angle = 90;

        if (lastRadius != radius) {
            lastRadius = radius;
            sizeCached = true;
        }
    }

    /**
     * Canvas y grows downward, as drawArc's angles turn: angles 180 to 360 (callers add 180) lie
     * above the center, on the upper half the dial draws. Example: angle 270 and distance d give
     * (radius, radius - d).
     */
    public final int[] pointOnCircle(int angle, int distance) {
        // The int casts truncate toward zero, so a point can land up to one pixel off.
        double x1 = distance * Math.cos(Math.PI * angle / 180) + radius;
        double y1 = radius + distance * Math.sin(Math.PI * angle / 180);
        return new int[]{(int) x1, (int) y1};
    }

    public ProtractorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Missing attributes fall back to pixel defaults: 30 for labels, 60 for the angle text and
        // 40 for the longest tick.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProtractorView);
        dialColor = a.getColor(R.styleable.ProtractorView_dial_color, Color.BLACK);
        dialFontColor = a.getColor(R.styleable.ProtractorView_dial_font_color, Color.BLACK);
        dialFontSize = a.getDimension(R.styleable.ProtractorView_dial_font_size, 30);
        angleFontColor = a.getColor(R.styleable.ProtractorView_angle_font_color, Color.BLACK);
        angleFontSize = a.getDimension(R.styleable.ProtractorView_angle_font_size, 60);
        tickLength = a.getDimension(R.styleable.ProtractorView_angle_pre_width, 40);
        linePaint = new Paint();
        textPaint = new Paint();
        // Recycled only after every value has been read.
        a.recycle();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        orientation = newConfig.orientation;
        // The hand will be reset to 90 on the next measure.
        needsRelayout = true;
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);
        linePaint.setDither(true);
        linePaint.setColor(dialColor);
        linePaint.setStrokeWidth(4);
        // The baseline spans the full diameter at y = radius, the flat edge of the half circle.
        canvas.drawLine(0, radius, radius * 2, radius, linePaint);
        //画半圆
        linePaint.reset();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);
        linePaint.setDither(true);
        linePaint.setStrokeWidth(2);
        // The bounds are inset by 1 so the stroke stays inside the view. With useCenter true the
        // two radii to the center are stroked too. After the reset the color is the Paint default.
        canvas.drawArc(new RectF(1, 1, radius * 2 - 1, radius * 2 - 1), 180, 180, true, linePaint);
        linePaint.reset();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);
        linePaint.setDither(true);
        linePaint.setColor(dialColor);
        linePaint.setStrokeWidth(2);
        //画刻度
        for (int i = 1; i <= 180; i++) {
            float pre = 1.0f;
            int start = (int) (pre * i) + 180;
            int length;
            if (i % 10 == 0) {
                length = (int) tickLength;
            } else if (i % 5 == 0) {
                length = (int) ((tickLength / 3.0f) * 2);
            } else {
                length = (int) (tickLength / 2.0f);
            }
            int[] startPoint = pointOnCircle(start, radius - 1);
            int[] endPoint = pointOnCircle(start, radius - 1 - length);
            canvas.drawLine(
                    startPoint[0],
                    startPoint[1],
                    endPoint[0],
                    endPoint[1],
                    linePaint);
        }
        //画刻度数值
        linePaint.reset();
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setColor(dialFontColor);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTextSize(dialFontSize);
        for (int i = 1; i <= 18; i++) {
            String text = String.valueOf(i * 10);
            Rect textBounds = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            float textWidth = textPaint.measureText(text);
            float hypotenuse = radius - 10 - tickLength;
            // Labels sit 10 pixels inside the longest ticks, and their centers are pulled in by
            // half the text width.
            float distance = hypotenuse - (textWidth / 2.0f);
            int startAngle = (int) (i * 1.0f * 10.0f) + 180;
            int[] startPoint = pointOnCircle(startAngle, (int) distance);
            // Turns the point into the text's center: half the width to the left, and down by half
            // of ascent plus descent, a negative sum.
            float preX = startPoint[0] - (textWidth / 2);
            float preY = startPoint[1] - ((textPaint.descent() + textPaint.ascent()) / 2);
            // 180 is skipped, so labels run from 10 to 170.
            if (i != 18) {
                canvas.drawText(text, preX, preY, textPaint);
            }
        }
        //画指针
        textPaint.reset();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2);
        linePaint.setAntiAlias(true);
        linePaint.setDither(true);
        canvas.drawLine(
                center.x,
                center.y,
                handPoint.x,
                handPoint.y,
                linePaint);
        // A second 80-pixel stroke from the center, 37 degrees toward the zero side of the hand.
        // At angle 90 it points at canvas angle 233.
        int[] startPoint = pointOnCircle((int) (1.0f * (angle - 37)) + 180, 80);
        canvas.drawLine(
                center.x,
                center.y,
                startPoint[0],
                startPoint[1],
                linePaint);
        //画角度
        linePaint.reset();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextSize(angleFontSize);
        textPaint.setColor(angleFontColor);
        float textWidth = textPaint.measureText("" + angle);
        Rect textBounds2 = new Rect();
        textPaint.getTextBounds("。", 0, 1, textBounds2);
        float textWidth2 = textPaint.measureText("。");
        float textWidth3 = textWidth + textWidth2;
        // The number and the mark are centered together on the vertical through the center.
        float preX = radius - (float) (textWidth3 / 2);
        float hypotenuse = radius - 10 - tickLength;
        // Canvas angle 190 gives y of about radius - 0.17 * hypotenuse, just above the baseline,
        // and the text is centered vertically there.
        int[] startPoint2 = pointOnCircle(190, (int) hypotenuse);
        float preY = startPoint2[1] - ((textPaint.descent() + textPaint.ascent()) / 2);
        canvas.drawText(String.valueOf(angle), preX, preY, textPaint);
        // The mark follows the number 2 pixels to the right and is raised by twice its bounds
        // height, placed like a degree sign.
        canvas.drawText("。", textWidth + preX + 2, preY - textBounds2.height() * 2.0f, textPaint);
        textPaint.reset();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int finalWidthMeasureSpec = widthMeasureSpec;
        int finalHeightMeasureSpec;
        // In landscape both sides are forced to radius. Otherwise only the height is fixed and the
        // width keeps the parent's spec. A display wider than tall outside landscape uses its full
        // height as the radius.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            radius = getResources().getDisplayMetrics().widthPixels / 2;
            finalHeightMeasureSpec = MeasureSpec.makeMeasureSpec(radius, MeasureSpec.EXACTLY);
            finalWidthMeasureSpec = MeasureSpec.makeMeasureSpec(radius, MeasureSpec.EXACTLY);//宽等于半径
        } else {
            if (getResources().getDisplayMetrics().widthPixels > getResources().getDisplayMetrics().heightPixels) {
                radius = getResources().getDisplayMetrics().heightPixels;
            } else {
                radius = getResources().getDisplayMetrics().widthPixels / 2;
            }
            finalHeightMeasureSpec = MeasureSpec.makeMeasureSpec(radius, MeasureSpec.EXACTLY);
        }
        //半径变化，重新布局
        if (needsRelayout) {
            updateGeometry();
        } else {
            if (lastRadius != radius || !sizeCached) {
                updateGeometry();
            }
        }
        needsRelayout = false;
        super.onMeasure(finalWidthMeasureSpec, finalHeightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                PointF move = new PointF(event.getX(), event.getY());
                // These are the sides of the triangle formed by center, hand tip and touch:
                // distance2 is the hand, distance3 touch to center, distance4 touch to tip.
                double distance2 = distance(center, handPoint);
                double distance3 = distance(center, move);
                double distance4 = distance(handPoint, move);
                //触点到指针线段的距离，结果存入distance3
                if (distance4 <= 1e-6 || distance3 <= 1e-6) {
                    distance3 = 0;
                } else if (!(distance2 <= 1e-6)) {
                    if (!(distance4 * distance4 >= distance2 * distance2 + distance3 * distance3)) {
                        if (distance3 * distance3 >= distance2 * distance2 + distance4 * distance4) {
                            distance3 = distance4;
                        } else {
                            double p = (distance2 + distance3 + distance4) / 2;
                            distance3 = Math.sqrt((p - distance4) * ((p - distance3) * ((p - distance2) * p))) * 2
                                    / distance2;
                        }
                    }
                }
                // Returning false for ACTION_DOWN declines the gesture, so the view receives none
                // of its later MOVE events.
                if (Math.abs(distance3) > 80) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                PointF move1 = new PointF(x, y);
                double distance = Math.sqrt(Math.pow(move1.x - center.x, 2) + Math.pow(move1.y - center.y, 2));
                // sin is positive above the center because canvas y grows downward. Dividing by
                // distance normalizes the direction.
                double sin = (radius - move1.y) / distance;
                double cos = (move1.x - center.x) / distance;
                // Projects the touch onto the arc. A touch below the baseline is pinned to
                // baseline height.
                PointF pointF = new PointF((float) (radius * cos + center.x), (float) (radius - radius * sin));
                if (pointF.y > center.y) {
                    pointF.y = center.y;
                }
                handPoint = pointF;
                float dx1 = (zeroPoint.x - center.x);
                float dx2 = (pointF.x - center.x);
                float dy1 = (zeroPoint.y - center.y);
                float dy2 = (pointF.y - center.y);
                // A dot product gives the angle between the leftward zero vector and the hand, so
                // acos yields 0 to 180. A touch straight above the center gives c2 0 and 90. A
                // touch right on the baseline gives c2 -1 and 180.
                double c1 = Math.sqrt((Math.abs((dx1 * dx1)) + Math.abs((dy1 * dy1))) * (Math.abs((dx2 * dx2)) + Math.abs((dy2 * dy2))));
                double c2 = (dx1 * dx2 + dy1 * dy2) / c1;
                int tempAngle = Math.round((float) (Math.acos(c2) * 180 / Math.PI));
                angle = tempAngle;
                if (tempAngle == 0 && move1.x > radius) {
                    angle += 180;
                }
                // Queues a redraw using the new handPoint and angle.
                postInvalidate();
                // The registered listener must also be an AngleChangeHandler, or the cast throws
                // ClassCastException.
                if (listener != null) {
                    ((AngleChangeHandler) listener).onAngleChange(angle);
                }
                break;
            case MotionEvent.ACTION_UP:
            default:
                break;
        }
        // Every event except a declined down is reported as consumed.
        return true;
    }

    public final double distance(PointF p1, PointF p2) {
        return Math.hypot((double) (p1.x - p2.x), (double) (p1.y - p2.y));
    }

    public void setOnAngleChangeListener(OnAngleChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Has no methods; the listener is notified only through the AngleChangeHandler cast in
     * onTouchEvent.
     */
    public interface OnAngleChangeListener {
    }
}
