package com.solnoren.aiocr.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import me.pqpo.smartcropperlib.SmartCropper;

/**
 * Image view showing a bitmap with a four-corner crop frame (top-left, top-right, bottom-right,
 * bottom-left, in bitmap pixels) whose corners are dragged by touch.
 */
public class RcCropImageView extends AppCompatImageView {

    private static final float TOUCH_RADIUS_DP = 24f;

    private Point[] mCropPoints;
    private Point mDraggingPoint;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public RcCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RcCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        setScaleType(ScaleType.FIT_CENTER);
        mLinePaint.setColor(Color.parseColor("#3A7CFF"));
        mLinePaint.setStrokeWidth(2 * mDensity);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mPointPaint.setColor(Color.WHITE);
        mPointPaint.setStyle(Paint.Style.FILL);
    }

    public Bitmap getBitmap() {
        Drawable drawable = getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    public void setCropPoints(Point[] cropPoints) {
        if (cropPoints == null || cropPoints.length != 4) {
            mCropPoints = null;
        } else {
            mCropPoints = new Point[4];
            for (int i = 0; i < 4; i++) {
                mCropPoints[i] = new Point(cropPoints[i]);
            }
        }
        postInvalidate();
    }

    public Point[] getCropPoints() {
        return mCropPoints;
    }

    /** Corners back on the bitmap's full frame. */
    public void resetCropPoints() {
        Bitmap bitmap = getBitmap();
        if (bitmap == null) return;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        setCropPoints(new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)});
    }

    /** A convex quadrilateral (every turn the same way) can be cropped. */
    public boolean isQuadValid() {
        return isQuadValid(mCropPoints);
    }

    /** The same test for the given corners. */
    public boolean isQuadValid(Point[] mCropPoints) {
        if (mCropPoints == null || mCropPoints.length < 4) return false;
        int sign = 0;
        for (int i = 0; i < 4; i++) {
            Point a = mCropPoints[i], b = mCropPoints[(i + 1) % 4], c = mCropPoints[(i + 2) % 4];
            long cross = (long) (b.x - a.x) * (c.y - b.y) - (long) (b.y - a.y) * (c.x - b.x);
            int s = Long.signum(cross);
            if (s == 0) return false;
            if (sign == 0) sign = s; else if (s != sign) return false;
        }
        return true;
    }

    public Bitmap getCroppedBitmap() {
        Bitmap bitmap = getBitmap();
        if (bitmap == null || mCropPoints == null) return bitmap;
        return SmartCropper.crop(bitmap, mCropPoints);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCropOverlay(canvas);
    }

    protected void drawCropOverlay(Canvas canvas) {
        if (canvas == null || mCropPoints == null || getBitmap() == null) return;
        float[] pts = toView(mCropPoints);
        Path path = new Path();
        path.moveTo(pts[0], pts[1]);
        for (int i = 1; i < 4; i++) path.lineTo(pts[2 * i], pts[2 * i + 1]);
        path.close();
        canvas.drawPath(path, mLinePaint);
        for (int i = 0; i < 4; i++) {
            canvas.drawCircle(pts[2 * i], pts[2 * i + 1], 8 * mDensity, mPointPaint);
            canvas.drawCircle(pts[2 * i], pts[2 * i + 1], 8 * mDensity, mLinePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null || mCropPoints == null || getBitmap() == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                mDraggingPoint = null;
                float[] pts = toView(mCropPoints);
                float best = TOUCH_RADIUS_DP * mDensity;
                for (int i = 0; i < 4; i++) {
                    float d = (float) Math.hypot(event.getX() - pts[2 * i], event.getY() - pts[2 * i + 1]);
                    if (d <= best) {
                        best = d;
                        mDraggingPoint = mCropPoints[i];
                    }
                }
                return mDraggingPoint != null;
            }
            case MotionEvent.ACTION_MOVE: {
                if (mDraggingPoint == null) return false;
                float[] p = toBitmap(event.getX(), event.getY());
                Bitmap bitmap = getBitmap();
                mDraggingPoint.x = (int) Math.max(0, Math.min(bitmap.getWidth(), p[0]));
                mDraggingPoint.y = (int) Math.max(0, Math.min(bitmap.getHeight(), p[1]));
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                boolean handled = mDraggingPoint != null;
                mDraggingPoint = null;
                return handled;
            }
            default:
                return mDraggingPoint != null;
        }
    }

    private float[] toView(Point[] points) {
        float[] pts = new float[8];
        for (int i = 0; i < 4; i++) {
            pts[2 * i] = points[i].x;
            pts[2 * i + 1] = points[i].y;
        }
        Matrix matrix = new Matrix(getImageMatrix());
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        matrix.mapPoints(pts);
        return pts;
    }

    private float[] toBitmap(float x, float y) {
        Matrix matrix = new Matrix(getImageMatrix());
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p;
    }
}
