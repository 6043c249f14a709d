/*
 * Lets the user trace a polygon over an image, give it a real-world size and read its area.
 * Single-finger touches add vertices in view coordinates to `points`, and a tap near the first
 * vertex appends the `closePoint` sentinel to close the shape. On a closed shape, a tap near an
 * edge selects it and reports it through `BorderListener`. `applyBorderLength` (from a real edge
 * length) or `setMeasuredHeight` (from a real vertical extent) then sets a uniform scale and fills
 * `scaledPoints`. `calculateArea` computes the area from `scaledPoints`, and `onDraw` renders the
 * outline, edge lengths and area. Undo and redo move entries between the `points`/`lengthPoints`
 * stacks and `redoPoints`.
 */
package com.bravotra.mesurecore.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.bravotra.mesurecore.R;

import java.util.ArrayList;
import java.util.Locale;

import app.core.math.util.CalcUtils;

public class PolygonView extends AppCompatImageView {

    //闭环点和分割线点
    public final PointF closePoint = new PointF(9999, 9999);
    /**
     * Both sentinels are matched with equals, so only their coordinates matter: closePoint ends
     * `points` once the shape is closed, and separatorPoint goes on `lengthPoints` when an area is
     * computed. Its negative x routes it back to `lengthPoints` on redo.
     */
    public final PointF separatorPoint = new PointF(-9999, -9999);

    /**
     * One Paint is shared by every drawing step, so each step sets its own style, colour and
     * stroke width before drawing.
     */
    public Paint paint = new Paint();
    //图片边界
    public RectF imageBounds = new RectF();
    /**
     * Reused twice per frame: first for the polygon outline, then reset for each edge label's text
     * path.
     */
    public Path path = new Path();
    /**
     * Set from every accepted single-finger event before the action is dispatched, so a move event
     * only needs the redraw at the end of onTouchEvent.
     */
    public PointF touchPoint = new PointF();
    //是否有点按下
    public boolean isTracking;
    //重心
    public PointF centroid = closePoint;

    //图片矩阵的值
    public float[] matrixValues = new float[9];
    //多边形点集合
    public ArrayList<PointF> points = new ArrayList<>();
    //线长点集合。x为负值 -(边索引+1)；y 为具体长度
    public ArrayList<PointF> lengthPoints = new ArrayList<>();
    //取消-撤销点集合
    public ArrayList<PointF> redoPoints = new ArrayList<>();
    //图片经缩放后的实际多边形。按该数据拟合实际长度
    public ArrayList<PointF> scaledPoints = new ArrayList<>();

    /**
     * Zero means no area is cached; a positive value is returned as-is by calculateArea, shows the
     * area text and makes onTouchEvent ignore touches.
     */
    public double area;
    public Unit unit = Unit.m;
    //0设置边长 1设置竖直高度
    public int calculateType = 0;

    /*********************************属性参数************************************************/
    //闭合热区
    public final float vertexCloseRadius;
    //点半径
    public final float vertexRadius;
    //点线宽度
    public final float vertexWidth;
    //点颜色
    public final int vertexColor;
    //第一个点颜色
    public final int vertexColorFirst;
    //边线宽
    public final float borderWidth;
    //边颜色
    public final int borderColor;
    //选中边的颜色
    public final int borderColorSelect;
    //填充色
    public final int fillColor;
    //边长字体大小
    public final float lengthFontSize;
    //边长字体颜色
    public final int lengthFontColor;
    //面积字体大小
    public final float areaFontSize;
    //面积字体颜色
    public final int areaFontColor;
    //展示所有边长
    public boolean showLengthAll = true;

    //边选中
    public boolean isEdgeSelected;
    //选中的边索引
    public int selectedIndex = -1;
    /**
     * -1 means no scale has been set, and calculateArea then returns -1; setMeasuredHeight stores
     * 0 here so the area can still be computed.
     */
    public float lastBorderLength = -1;
    //拟合实际空间的x缩放比例
    public float scaleX = -1;
    /**
     * Both axes always get the same factor; -1 means unset.
     */
    public float scaleY = -1;

    /**
     * Optional; every notification is skipped when null, and edge selection on tap only happens
     * when it is set.
     */
    public BorderListener borderListener;

    /**
     * Reads the styled attributes, falling back to the listed defaults, and recycles the
     * TypedArray once every value has been copied into a field.
     */
    public PolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PolygonView);
        vertexCloseRadius = typedArray.getDimension(R.styleable.PolygonView_vertex_close_radius, 20);
        vertexRadius = typedArray.getDimension(R.styleable.PolygonView_vertex_radius, 15);
        vertexWidth = typedArray.getDimension(R.styleable.PolygonView_vertex_width, 2);
        vertexColor = typedArray.getColor(R.styleable.PolygonView_vertex_color, Color.BLUE);
        vertexColorFirst = typedArray.getColor(R.styleable.PolygonView_vertex_color_first, Color.RED);
        borderWidth = typedArray.getDimension(R.styleable.PolygonView_border_width, 2);
        borderColor = typedArray.getColor(R.styleable.PolygonView_border_color, Color.BLUE);
        borderColorSelect = typedArray.getColor(R.styleable.PolygonView_border_color_select, Color.RED);
        fillColor = typedArray.getColor(R.styleable.PolygonView_fill_color, Color.parseColor("#500000FF"));
        lengthFontSize = typedArray.getDimension(R.styleable.PolygonView_length_font_size, 30);
        lengthFontColor = typedArray.getColor(R.styleable.PolygonView_length_font_color, Color.BLUE);
        areaFontSize = typedArray.getDimension(R.styleable.PolygonView_area_font_size, 60);
        areaFontColor = typedArray.getColor(R.styleable.PolygonView_area_font_color, Color.RED);
        //0设置边长 1设置竖直高度
        calculateType = typedArray.getInt(R.styleable.PolygonView_calculate_type, 0);
        typedArray.recycle();
    }

    //撤销
    public void undo() {
        //还原线长点
        if (lengthPoints.size() > 0) {
            // Undo first unwinds scale and area steps on `lengthPoints`, and only removes vertices
            // once that stack is empty. The popped entry goes to `redoPoints`, so redo replays it.
            PointF pop = lengthPoints.remove(lengthPoints.size() - 1);
            redoPoints.add(pop);
            //回退到最初
            if (lengthPoints.size() == 0) {
                // With no length entries left, the drawing returns to its unscaled state, clearing
                // scale, cached area and fitted points.
                selectedIndex = -1;
                lastBorderLength = -1;
                scaleX = -1;
                scaleY = -1;
                area = 0;
                scaledPoints.clear();
            } else if (pop.equals(separatorPoint)) {//分割线
                // Clearing the cached area hides the area text, re-enables touch input, and makes
                // the next calculateArea recompute it.
                area = 0;
            } else {//长度点
                // The scale is rebuilt from the length entry now on top, restoring the selected
                // edge from its encoded index without pushing a new entry.
                PointF point = lengthPoints.get(lengthPoints.size() - 1);
                selectedIndex = (int) -point.x - 1;
                applyBorderLength(point.y, false);
            }
        }
        //撤销多边形点
        else if (points.size() > 0) {
            PointF pop = points.remove(points.size() - 1);
            redoPoints.add(pop);
        }
        if (borderListener != null) {
            // The listener receives the number of redoable entries and the number of entries on
            // both stacks together.
            borderListener.onPointsChanged(redoPoints.size(), points.size() + lengthPoints.size());
        }
        invalidate();
    }

    /**
     * Returns -1 with fewer than 3 points, 0 if the shape is already closed, and 1 after closing
     * it.
     */
    public int closePolygon() {
        if (3 > points.size()) return -1;
        if (closePoint.equals(points.get(points.size() - 1))) return 0;
        // Closing is a new action, so any pending redo history is dropped.
        points.add(closePoint);
        redoPoints.clear();
        if (borderListener != null) {
            borderListener.onPointsChanged(redoPoints.size(), points.size());
        }
        invalidate();
        return 1;
    }

    public double calculateArea(boolean isAddToArray) {
        // Without a scale there is no real-world size to measure, so -1 signals that no area is
        // available.
        if (0 > lastBorderLength) return -1;
        // The cached area stays until undo or clear resets it to 0.
        if (0 < area) return area;

        //用拟合点计算面积
        double a = 0;
        // Shoelace sum over the fitted points, wrapping the last point to the first. For a fitted
        // square (0,0),(2,0),(2,2),(0,2), the terms are 0, 4, 4, 0, giving 8 and an area of 4.
        // Math.abs makes the winding direction irrelevant.
        for (int i = 0; i < scaledPoints.size(); i++) {
            PointF p = scaledPoints.get(i);
            PointF q;
            if (i == scaledPoints.size() - 1) {
                q = scaledPoints.get(0);
            } else {
                q = scaledPoints.get(i + 1);
            }
            a += (p.x * q.y - p.y * q.x);
        }
        area = Math.abs(a) * 0.5d;

        //求多边形重心。用原来点计算
        ArrayList<PointF> duplicatedPoints = new ArrayList<>();
        // Copies every vertex except the trailing closePoint, so the centroid uses only real
        // screen positions.
        for (int i = 0; i < points.size() - 1; i++) {
            duplicatedPoints.add(points.get(i));
        }
        float A = 0, Sx = 0, Sy = 0;
        // Sums are taken relative to the first vertex p1, and the inner loop pairs each vertex
        // with the one before it, wrapping from the first to the last.
        PointF p1 = duplicatedPoints.get(0);
        for (int i = 0, j = duplicatedPoints.size() - 1; i < duplicatedPoints.size(); j = i++) {
            PointF p2 = duplicatedPoints.get(i);
            PointF p3 = duplicatedPoints.get(j);
            float S = CalcUtils.computeSubtractScaled(p2.y, p1.y, p3.x - p1.x, (p3.y - p1.y) * (p2.x - p1.x));
            A += S;
            Sx += (p2.x + p3.x - p1.x * 2) * S;
            Sy += (p2.y + p3.y - p1.y * 2) * S;
        }
        // Dividing the weighted sums by 3A gives the centroid's offset from p1 in screen
        // coordinates; the area text is centred on it.
        centroid = new PointF(Sx / (3 * A) + p1.x, Sy / (3 * A) + p1.y);

        // Only a fresh request records a separator; redo passes false because the separator is
        // already back on `lengthPoints`.
        if (isAddToArray) {
            //添加线长分割点
            lengthPoints.add(separatorPoint);
            redoPoints.clear();
            if (borderListener != null) {
                borderListener.onPointsChanged(redoPoints.size(), points.size() + lengthPoints.size());
            }
        }
        invalidate();
        return area;
    }

    /**
     * Euclidean distance, used both for screen pixels and for fitted real-world lengths.
     */
    public final float distance(PointF a, PointF b) {
        return (float) Math.sqrt((a.x - b.x) * (a.x - b.x) + (a.y - b.y) * (a.y - b.y));
    }

    /**
     * Requires a closed shape and a valid `selectedIndex`. The scale is the real length divided by
     * the selected edge's pixel length, and every vertex is multiplied by it.
     */
    public void applyBorderLength(float length, boolean isAddToArray) {
        calculateType = 0;
        lastBorderLength = length;
        PointF p1 = points.get(selectedIndex);
        PointF p2;
        // The last element of `points` is closePoint, so index size-2 is the last real vertex, and
        // its edge wraps to vertex 0. With 4 vertices (size 5), edge 3 runs from points[3] to
        // points[0].
        if (selectedIndex == points.size() - 2) {
            p2 = points.get(0);
        } else {
            p2 = points.get(selectedIndex + 1);
        }
        float dx = Math.abs(p1.x - p2.x);
        float dy = Math.abs(p1.y - p2.y);
        float distance = distance(p1, p2);
        // (dx / distance) * length / dx is length / distance, except for a level or upright side (0 / 0).
        scaleX = scaleY = lastBorderLength / distance;
        //根据线长拟合计算面积
        scaledPoints.clear();
        // For example, a 200 px edge given length 5 gives scale 0.025, so vertex (400,120) becomes
        // (10,3). The fitted list excludes closePoint and keeps vertex order, so index i matches
        // points[i].
        for (int i = 0; i < points.size() - 1; i++) {
            PointF p = points.get(i);
            scaledPoints.add(new PointF(p.x * scaleX, p.y * scaleY));
        }
        // Applying a length ends the selection, so onDraw shows this edge's length label instead
        // of the thick highlight.
        isEdgeSelected = false;
        if (isAddToArray) {
            //添加线长点
            lengthPoints.add(new PointF(-selectedIndex - 1, length));
            redoPoints.clear();
            if (borderListener != null) {
                borderListener.onPointsChanged(redoPoints.size(), points.size() + lengthPoints.size());
            }
        }
        invalidate();
    }

    //重做
    public void redo() {
        // Entries come back in reverse order of undo. A negative x marks a length or separator
        // entry, which is replayed on `lengthPoints`; anything else, closePoint included, returns
        // to `points`.
        if (redoPoints.size() > 0) {
            PointF pop = redoPoints.remove(redoPoints.size() - 1);
            if (0 > pop.x) {
                lengthPoints.add(pop);
                // The separator was removed by undo, which also zeroed the area, so calculateArea
                // recomputes it and does not push a second separator.
                if (pop.equals(separatorPoint)) {
                    //计算面积，且无需添加到线长数组
                    calculateArea(false);
                } else {
                    //应用边长
                    selectedIndex = (int) -pop.x - 1;
                    applyBorderLength(pop.y, false);
                }
            } else {
                // A vertex or closePoint is re-added without recomputing anything else.
                points.add(pop);
            }

            if (borderListener != null) {
                borderListener.onPointsChanged(redoPoints.size(), points.size() + lengthPoints.size());
            }
            invalidate();
        }
    }

    /**
     * Empties all three stacks and resets the area, length and selection state to the initial
     * values.
     */
    public void clear() {
        points.clear();
        lengthPoints.clear();
        redoPoints.clear();
        area = 0;
        lastBorderLength = -1;
        scaledPoints.clear();
        selectedIndex = -1;
        isEdgeSelected = false;
        if (borderListener != null) {
            borderListener.onPointsChanged(redoPoints.size(), points.size());
        }
        invalidate();
    }

    public float getLastBorderLength() {
        return lastBorderLength;
    }

    public int getPointCount() {
        return points.size();
    }

    /**
     * Computes and caches the area, recording a separator so the step can be undone; returns -1
     * before a scale is set.
     */
    public double getPolygonArea() {
        return calculateArea(true);
    }

    /**
     * Renders the whole view, overlay included, into a bitmap and then crops it to the image
     * rectangle.
     */
    public Bitmap getResultBitmap() {
        //获取控件的大小
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        Bitmap result = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);

        //画bitmap
        if (result != null) {
            Canvas innerCanvas = new Canvas(result);
            // Draws into the offscreen canvas; setBitmap(null) then detaches the bitmap from it.
            draw(innerCanvas);
            innerCanvas.setBitmap(null);
        }

        //裁剪
        int px = Math.round(imageBounds.left);
        int py = Math.round(imageBounds.top);
        // The right and bottom margins are taken as equal to the left and top ones. A 1080 px view
        // with the image starting at x=40 gives a width of 1000.
        int width = viewWidth - (int) (imageBounds.left * 2);
        int height = viewHeight - (int) (imageBounds.top * 2);
        result = Bitmap.createBitmap(result, px, py, width, height);

        return result;
    }

    public String getUnitTypeString() {
        return unit.toString();
    }

    /**
     * Vertices are drawn as stroked circles of vertexRadius.
     */
    public final void drawVertex(Canvas canvas, PointF point, int color) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(vertexWidth);
        canvas.drawCircle(point.x, point.y, vertexRadius, paint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // imageBounds is refreshed on every draw from the drawable bounds mapped through the image
        // matrix. Until the first draw with a drawable it stays empty, and every touch is
        // rejected.
        Drawable drawable = getDrawable();
        if (drawable != null) {
            // The image matrix is applied to the drawable bounds; imageBounds gates
            // which touches are accepted.
            getImageMatrix().getValues(matrixValues);
            imageBounds.set(drawable.getBounds());
            getImageMatrix().mapRect(imageBounds);
        }

        //移动中的点和线
        if (isTracking) {
            // While a finger is down on an open shape, the finger position is drawn as a pending
            // vertex with a rubber-band line to a stored vertex.
            drawVertex(canvas, touchPoint, vertexColor);
            if (points.size() > 0) {
                paint.setStrokeWidth(borderWidth);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(borderColor);
                PointF p = (PointF) CalcUtils.getFromEndArrayList(points, 1);
                canvas.drawLine(p.x, p.y, touchPoint.x, touchPoint.y, paint);
            }
        }

        //闭合多边形
        path.reset();
        // The closePoint sentinel is skipped, so it never becomes a path vertex; path.close
        // supplies the closing edge instead.
        for (int i = 0; i < points.size(); i++) {
            PointF point = points.get(i);
            if (i == 0) {
                path.moveTo(point.x, point.y);
            } else if (!point.equals(closePoint)) {
                path.lineTo(point.x, point.y);
            }
        }
        if (isClosed()) {
            path.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            canvas.drawPath(path, paint);
        }

        //画多边形轮廓
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(borderColor);
        paint.setStrokeWidth(borderWidth);
        canvas.drawPath(path, paint);

        // Edge highlights, length labels and area text only exist for a closed shape; an open
        // shape instead shows its vertices, with the first one in its own colour.
        if (isClosed()) {
            //选中边
            if (calculateType == 0 && isEdgeSelected) {
                // Uses the same wrap rule as applyBorderLength to find the selected edge's end
                // vertex.
                PointF p1 = points.get(selectedIndex);
                PointF p2;
                if (selectedIndex == points.size() - 2) {
                    p2 = points.get(0);
                } else {
                    p2 = points.get(selectedIndex + 1);
                }
                paint.setColor(borderColorSelect);
                paint.setStrokeWidth(borderWidth * 3);
                canvas.drawLine(p1.x, p1.y, p2.x, p2.y, paint);
            }

            //闭合后各边的边长
            if (scaledPoints.size() > 0) {
                //旋转文字
                for (int i = 0; i < points.size() - 1; i++) {
                    // Pairs each screen edge (q1 to q1n) with its fitted counterpart (p1 to p1n):
                    // the screen edge places the label and the fitted edge supplies the value.
                    PointF q1 = points.get(i);
                    PointF p1 = scaledPoints.get(i);

                    PointF q1n;
                    PointF p1n;
                    if (i == points.size() - 2) {
                        q1n = points.get(0);
                        p1n = scaledPoints.get(0);
                    } else {
                        q1n = points.get(i + 1);
                        p1n = scaledPoints.get(i + 1);
                    }

                    //计算边长
                    path.reset();
                    // The path runs from the next vertex back to the current one, which sets the
                    // text direction along the edge.
                    path.moveTo(q1n.x, q1n.y);
                    path.lineTo(q1.x, q1.y);
                    paint.setColor(isEdgeSelected && i == selectedIndex ? borderColorSelect : lengthFontColor);
                    paint.setTextSize(lengthFontSize);
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    paint.setStrokeWidth(1);

                    // A label is drawn for every edge once the area exists or when showLengthAll
                    // is set; otherwise only for the edge whose length was just applied.
                    if (0 < area || showLengthAll || (i == selectedIndex && !isEdgeSelected)) {
                        String lengthText = String.format(Locale.CHINA, "%.2f %s", distance(p1, p1n), getUnitTypeString());
                        float length = distance(q1, q1n);
                        float lengthTextSize = paint.measureText(lengthText);
                        // Centres the text on the edge. A 300 px edge with a 100 px label gives an
                        // offset of 100, and the -10 vertical offset lifts the text off the line.
                        float hOffset = (length - lengthTextSize) / 2;
                        canvas.drawTextOnPath(lengthText, path, hOffset, -10, paint);
                    }

                }
            }

            //画面积
            if (0 < area) {
                // The area text is centred horizontally on the centroid, followed by a half-size
                // "2" as a squared-unit superscript.
                paint.setColor(areaFontColor);
                float textSize = areaFontSize;
                paint.setTextSize(textSize);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setStrokeWidth(1);

                String textUpper = String.format(Locale.CHINA, "%.2f", area);
                textUpper += " " + getUnitTypeString();
                float textUpperWidth = paint.measureText(textUpper);
                canvas.drawText(textUpper, centroid.x - textUpperWidth / 2, centroid.y, paint);
                // Ascent is negative, so subtracting the half-size ascent from the full-size one
                // gives a negative shift that raises the "2". For example, -55 minus -27.5 gives
                // -27.5.
                float height = paint.getFontMetrics().ascent;

                textSize /= 2;
                paint.setTextSize(textSize);
                height -= paint.getFontMetrics().ascent;
                String textLower = "2";
                canvas.drawText(textLower, centroid.x + textUpperWidth / 2, centroid.y + height, paint);
            }
        } else {
            //画未闭合路径的点
            for (int i = 0; i < points.size(); i++) {
                PointF point = points.get(i);
                if (i == 0) {
                    drawVertex(canvas, point, vertexColorFirst);
                } else {
                    drawVertex(canvas, point, vertexColor);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Once an area is shown, touches no longer edit the polygon until undo or clear resets it.
        if (0 < area) {
            return super.onTouchEvent(event);
        }

        // Only single-finger gestures edit; anything else, like touches outside the image, goes to
        // the default handling.
        if (1 != event.getPointerCount()) {
            return super.onTouchEvent(event);
        }

        touchPoint.set(event.getX(), event.getY());
        //点不在图片范围内
        if (!imageBounds.contains(touchPoint.x, touchPoint.y)) return super.onTouchEvent(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A press on an open shape starts tracking and drops any edge selection. The very
                // first press adds vertex 0 immediately, without clearing redo history.
                if (!isClosed()) {
                    isTracking = true;
                    selectedIndex = -1;
                    if (points.size() == 0) {
                        points.add(new PointF(touchPoint.x, touchPoint.y));
                        if (borderListener != null) {
                            borderListener.onPointsChanged(redoPoints.size(), points.size());
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // On a closed shape, a release is tested against each edge in order; the first
                // edge within range is selected and the loop stops.
                if (isClosed()) {
                    //检测是否在边线上
                    for (int i = 0; i < points.size() - 1; i++) {
                        PointF p1 = points.get(i);
                        PointF p2;
                        if (i == points.size() - 2) {
                            p2 = points.get(0);
                        } else {
                            p2 = points.get(i + 1);
                        }
                        if (calculateType == 0) {
                            //能查询到在边上的点
                            float length = distance(p1, p2);
                            float x1 = distance(p1, touchPoint);
                            float x2 = distance(p2, touchPoint);
                            // A rough gate: the touch must be closer to each endpoint than the
                            // edge is long.
                            boolean isInLimit = x1 < length && x2 < length;
                            if (isInLimit) {
                                //点到边所在直线的距离
                                float dy = p2.y - p1.y;
                                float dx = p2.x - p1.x;
                                // Perpendicular distance from the line through the edge. Edge
                                // (0,0)-(100,0) and touch (50,15) give |50*0 - 15*100| / 100 = 15,
                                // under the 20 px limit. A near-zero edge counts as distance 0.
                                double dis = 0.01F > Math.abs(dy) && 0.01F > Math.abs(dx) ? 0.0
                                        : Math.abs((touchPoint.x - p1.x) * dy - (touchPoint.y - p1.y) * dx)
                                        / Math.sqrt(dx * dx + dy * dy);
                                if (20 > dis) {
                                    if (borderListener != null) {
                                        //有一个边被选中
                                        isEdgeSelected = true;
                                        selectedIndex = i;
                                        borderListener.onBorderClick(selectedIndex);
                                    }
                                    // Leaves only the edge loop, so later edges are not checked
                                    // once one is selected.
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    boolean isCloseVertex = false;
                    // With 3 or more vertices, releasing within vertexCloseRadius of vertex 0
                    // closes the shape instead of adding a point.
                    if (2 < points.size()) {
                        float distance = distance(touchPoint, points.get(0));
                        if (vertexCloseRadius > distance) {
                            isCloseVertex = true;
                            points.add(closePoint);
                            redoPoints.clear();
                            if (borderListener != null) {
                                borderListener.onPointsChanged(redoPoints.size(), points.size());
                            }
                        }
                    } else {
                        float distance = distance(points.get(0), touchPoint);
                        // With 1 or 2 vertices, a release within 10 px of vertex 0 adds nothing.
                        // This stops the release of the first tap from duplicating the vertex its
                        // press already added.
                        if (10 > distance) {
                            isCloseVertex = true;
                        }
                    }
                    // Any other release adds a vertex at the finger position and drops pending
                    // redo history.
                    if (!isCloseVertex) {
                        //添加新点
                        points.add(new PointF(touchPoint.x, touchPoint.y));
                        redoPoints.clear();
                        if (borderListener != null) {
                            borderListener.onPointsChanged(redoPoints.size(), points.size());
                        }
                    }
                    isTracking = false;
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    //设置选中边的物理长度
    public void setLastBorderLengthInPhysicWord(float length) {
        // Records the length as an undoable entry on `lengthPoints`.
        applyBorderLength(length, true);
    }

    //设置物理高度。
    public void setMeasuredHeight(float h) {
        // Height mode fits the scale to the shape's vertical extent. It pushes no entry onto
        // `lengthPoints`, so undo does not step back through it.
        calculateType = 1;
        //多边形在画布上的竖直范围
        float maxY = 0;
        // Scans every element except the last, which on a closed shape is closePoint. minY starts
        // at 9999 so any on-screen vertex replaces it.
        float minY = 9999;
        for (int i = 0; i < points.size() - 1; i++) {
            PointF p = points.get(i);
            if (maxY < p.y) maxY = p.y;
            if (minY > p.y) minY = p.y;
        }
        // For example, vertices spanning y 100 to 500 with h = 2 give a scale of 0.005 on both
        // axes.
        scaleX = scaleY = h / (maxY - minY);
        // A non-negative value is what calculateArea checks before computing an area.
        lastBorderLength = 0;
        //根据高度拟合实际点
        scaledPoints.clear();
        // Same fitting as applyBorderLength, only with the height-based scale.
        for (int i = 0; i < points.size() - 1; i++) {
            PointF p = points.get(i);
            scaledPoints.add(new PointF(p.x * scaleX, p.y * scaleY));
        }
        invalidate();
    }

    public void setOnBorderClickListener(BorderListener listener) {
        borderListener = listener;
    }

    public void setShowLengthAll(boolean showLengthAll) {
        this.showLengthAll = showLengthAll;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }

    /**
     * Closed means at least 3 elements with closePoint last; two vertices plus closePoint can
     * never satisfy this through closePolygon or touch.
     */
    public boolean isClosed() {
        if (3 > points.size()) return false;
        return closePoint.equals(points.get(points.size() - 1));
    }

    /**
     * The enum constant's name is printed after each length and area value.
     */
    public enum Unit {
        mm, cm, m, km
    }

    /**
     * onPointsChanged gets the redo-stack size and the current entry count; onBorderClick gets the
     * index of the tapped edge, where edge i starts at points[i].
     */
    public interface BorderListener {
        //边被选中监听
        void onBorderClick(int index);

        //点变化监听
        void onPointsChanged(int undoPointsSize, int pointsSize);
    }
}
