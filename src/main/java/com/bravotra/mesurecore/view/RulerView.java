/*
 * Draws a ruler whose origin is the top-right corner, with millimetre ticks along the top edge and
 * the right edge spaced by the display's physical dpi. Touch input sets a crosshair and two
 * half-visible circles showing the touch point's distance from the right edge and from the top, in
 * cm or mm. onTouchEvent clamps the touch point into the view, places the circles, and
 * invalidates. onDraw then reads touchPoint, both circle centers and unitType. All drawing shares
 * one Paint, so each step sets the color, style, stroke and text size it needs.
 */
package com.bravotra.mesurecore.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.bravotra.mesurecore.R;

import java.util.Locale;

/**
 * 自定义的标尺View：刻度尺最大尺寸使用getMeasuredWidth/getMeasuredHeight。
 */
public class RulerView extends View {

  // 绘制刻度线的画笔
  public final Paint paint;
  // 绘制标尺原点及竖排文字的路径
  public final Path path;

  // 短刻度线长度
  public final float shortTickLength;
  // 中等刻度线长度
  public final float mediumTickLength;
  // 长刻度线长度
  public final float longTickLength;
  // 直尺的刻度颜色
  public final int tickColor;
  // 直尺上的数字颜色
  public final int tickFontColor;
  // 直尺上的数字尺寸
  public final float tickFontSize;
  // 手指触摸的X轴&Y轴线条的颜色
  public final int touchStrokeColor;
  // X轴&Y轴的刻度线背景颜色
  public final int tickBackgroundColor;
  // X轴&Y轴的刻度线背景中心圆半径
  public final float tickBackgroundRadius;
  // X轴&Y轴的刻度线字体颜色
  public final int tickResultFontColor;
  // X轴&Y轴的刻度线字体大小
  public final float tickResultFontSize;

  // X轴每毫米的像素数
  public final float xPixelsPerMm;
  // Y轴每毫米的像素数
  public final float yPixelsPerMm;

  // 绘制数字时，控制上下的偏移量
  public final float textOffset;
  // 绘制数字时，控制左右的偏移量
  public final float textMargin;

  // 当前手指触摸滑动的点的坐标
  public final PointF touchPoint;
  // 直尺底部中心圆的坐标
  public final PointF bottomCircleCenter;
  // 直尺左侧中心圆的坐标
  public final PointF leftCircleCenter;
  // 中心圆锚点的坐标
  public final PointF anchorPoint;
  // 中心圆锚点的选择状态
  public boolean pendingAnchor;

  // 当前标尺的单位类型
  public int unitType;

  /**
   * Each attribute falls back to a dp- or sp-scaled default when it is absent. The TypedArray must
   * be recycled only after the last read.
   */
  public RulerView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // 从attrs.xml里读取自定义的RulerView属性  R.styleable.RulerView为在attrs定义的属性集合
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RulerView);
    shortTickLength = typedArray.getDimension(R.styleable.RulerView_tick_length1, dpToPx(context, 10f));
    mediumTickLength = typedArray.getDimension(R.styleable.RulerView_tick_length2, dpToPx(context, 13f));
    longTickLength = typedArray.getDimension(R.styleable.RulerView_tick_length3, dpToPx(context, 20f));
    tickColor = typedArray.getColor(R.styleable.RulerView_tick_color, Color.BLACK);
    tickFontColor = typedArray.getColor(R.styleable.RulerView_tick_font_color, Color.BLACK);
    // Default is 16 sp rounded to whole pixels, e.g. scaledDensity 2.0 gives 32.5, truncated to 32
    // px.
    tickFontSize = typedArray.getDimension(R.styleable.RulerView_tick_font_size, (int) (context.getResources().getDisplayMetrics().scaledDensity * 16 + 0.5f));
    touchStrokeColor = typedArray.getColor(R.styleable.RulerView_touch_stroke_color, Color.RED);
    tickBackgroundColor = typedArray.getColor(R.styleable.RulerView_tick_background_color, Color.BLUE);
    tickBackgroundRadius = typedArray.getDimension(R.styleable.RulerView_tick_background_radius, dpToPx(context, 42f));
    tickResultFontColor = typedArray.getColor(R.styleable.RulerView_tick_result_font_color, Color.WHITE);
    tickResultFontSize = typedArray.getDimension(R.styleable.RulerView_tick_result_font_size, (int) (context.getResources().getDisplayMetrics().scaledDensity * 16 + 0.5f));
    typedArray.recycle();

    textOffset = dpToPx(context, 5f);
    textMargin = textOffset;
    // 设置每毫米像素数：影响换算值
    final DisplayMetrics dm = context.getResources().getDisplayMetrics();
    // Uses physical dpi rather than density so ticks match real millimetres, e.g. 400 xdpi gives
    // about 15.75 px per mm.
    xPixelsPerMm = dm.xdpi / 25.4f;
    yPixelsPerMm = dm.ydpi / 25.4f;

    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setTypeface(Typeface.DEFAULT);
    path = new Path();

    touchPoint = new PointF();
    bottomCircleCenter = new PointF();
    leftCircleCenter = new PointF();
    anchorPoint = new PointF();
    pendingAnchor = false;

    // 0 selects centimetres; any other value selects millimetres.
    unitType = 0;
  }

  ////////////////////////////////////////////////////////////////////////////////////////////////

  private String getUnitTypeStr() {
    return (0 == unitType) ? "cm" : "mm";
  }

  /**
   * dp转px
   *
   * @param context context
   * @param pxValue dp值
   * @return px值
   */
  public final int dpToPx(Context context, float pxValue) {
    final float scale = context.getResources().getDisplayMetrics().density;
    // Adding 0.5 before truncation rounds positive values to the nearest pixel, e.g. 10 dp at
    // density 2.75 gives 28 px.
    return (int) (pxValue * scale + 0.5f);
  }

  /**
   * 绘制文字
   *
   * @param type 位置（小于0为X轴刻度，0为原点，大于0为Y轴刻度）
   * @param canvas canvas
   * @param text 内容
   * @param x x坐标（需考虑偏移量）
   * @param y y坐标（需考虑偏移量）
   * @param paint paint
   */
  public final void drawLabel(int type, Canvas canvas, String text, float x, float y, Paint paint) {
    paint.setStrokeWidth(1.0f);
    paint.setTextSize(tickFontSize);
    paint.setColor(tickFontColor);
    // X-axis labels are centered under their tick; the origin and Y-axis labels are right-aligned
    // so they end left of the given x.
    paint.setTextAlign((type < 0) ? Paint.Align.CENTER : Paint.Align.RIGHT);
    Paint.FontMetrics fm = paint.getFontMetrics();
    float xOffset = x;
    float yOffset;
    if (type < 0) { // x轴下面
      // ascent is negative, so subtracting it moves the baseline down far enough that the text's
      // top sits textOffset below y.
      yOffset = (y + textOffset - fm.ascent);
    } else if (type == 0) { // 中心点
      xOffset -= textMargin;
      yOffset = (y + textOffset - fm.ascent);
    } else { // Y轴刻度旁
      xOffset -= textMargin;
      // Places the baseline so the text's full height (top to bottom) is vertically centered on y.
      yOffset = (y + (fm.bottom - fm.top) / 2 - fm.bottom);
    }
    canvas.drawText(text, xOffset, yOffset, paint);
    // Restores the tick color and 2 px stroke so the caller can keep drawing tick lines without
    // resetting the paint.
    paint.setColor(tickColor);
    paint.setStrokeWidth(2.0f);
  }

  /**
   * 获取换算值
   *
   * @return measuredX
   */
  public float getMeasuredX() {
    int ratio = (0 == unitType) ? 10 : 1;
    // Distance is measured leftward from the right edge. For example, width 1080, touch x 766 and
    // 15.7 px/mm give 20 mm, divided by 10 in cm mode to show 2.00.
    return (getMeasuredWidth() - touchPoint.x) / xPixelsPerMm / ratio;
  }

  /**
   * 获取换算值
   *
   * @return measuredY
   */
  public float getMeasuredY() {
    int ratio = (0 == unitType) ? 10 : 1;
    // Distance is measured downward from the top edge, converted the same way as the X value.
    return touchPoint.y / yPixelsPerMm / ratio;
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    final float width = getMeasuredWidth();
    final float height = getMeasuredHeight();

    // 先绘制标尺
    path.reset();
    // Corner mark at the origin: a medium-length line along the top edge and one down the right
    // edge.
    path.moveTo(width - mediumTickLength, 0);
    path.lineTo(width, 0);
    path.lineTo(width, mediumTickLength);
    paint.setColor(tickColor);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(2.0f);
    canvas.drawPath(path, paint);
    paint.setStyle(Paint.Style.FILL_AND_STROKE);
    drawLabel(0, canvas, "0", width, 0, paint);

    float xIndex = width;
    float yIndex = 0.0f;
    int xTemp = 0;
    int yTemp = 0;
    boolean xIsEqual = false;
    boolean yIsEqual = false;
    // Both axes advance one millimetre per pass. An axis that runs past its edge stops drawing,
    // and the loop keeps going until both have finished.
    while (!xIsEqual || !yIsEqual) {
      if (0.0f <= xIndex) {
        // Indices 0 to 4 draw nothing, leaving the first few millimetres next to the origin mark
        // and its "0" label clear.
        if (5 <= xTemp) { // 刻度线太靠近无法正常显示
          // Every 10th mm gets a long tick labelled in whole centimetres (xTemp / 10), whatever
          // unitType is. Every 5th mm gets a medium tick.
          if (0 == (xTemp % 10)) {
            // Long tick
            canvas.drawLine(xIndex, 0, xIndex, longTickLength, paint);
            drawLabel(-1, canvas, String.valueOf(xTemp / 10), xIndex, longTickLength, paint);
          } else if (0 == (xTemp % 5)) {
            // Medium tick
            canvas.drawLine(xIndex, 0, xIndex, mediumTickLength, paint);
          } else {
            // Short tick
            canvas.drawLine(xIndex, 0, xIndex, shortTickLength, paint);
          }
        }

        // Move to next tick mark
        xIndex -= xPixelsPerMm;
        ++xTemp;
      } else {
        xIsEqual = true;
      }

      if (height >= yIndex) {
        if (5 <= yTemp) { // 刻度线太靠近无法正常显示
          if (0 == (yTemp % 10)) {
            // Long tick
            canvas.drawLine(width, yIndex, (width - longTickLength), yIndex, paint);
            // The label is drawn just left of the long tick's inner end, vertically centered on
            // the tick.
            drawLabel(1, canvas, String.valueOf(yTemp / 10), (width - longTickLength), yIndex, paint);
          } else if (0 == (yTemp % 5)) {
            // Medium tick
            canvas.drawLine(width, yIndex, (width - mediumTickLength), yIndex, paint);
          } else {
            // Short tick
            canvas.drawLine(width, yIndex, (width - shortTickLength), yIndex, paint);
          }
        }

        // Move to next tick mark
        yIndex += yPixelsPerMm;
        ++yTemp;
      } else {
        yIsEqual = true;
      }
    }

    // 绘制完毕标尺，再绘制当前手指移动至当前位置的X/Y轴线及背景
    if (0 != Float.compare(touchPoint.x, 0.0f)) {
      paint.setStrokeWidth(2.0f);
      paint.setStyle(Paint.Style.FILL_AND_STROKE);
      paint.setColor(touchStrokeColor);
      // Y轴
      canvas.drawLine(0.0f, touchPoint.y, width, touchPoint.y, paint);
      // X轴
      canvas.drawLine(touchPoint.x, 0.0f, touchPoint.x, height, paint);

      // 绘制中心圆背景
      paint.setColor(tickBackgroundColor);
      // Circle centers lie on the bottom edge and the left edge, so only half of each circle is
      // visible.
      canvas.drawCircle(bottomCircleCenter.x, bottomCircleCenter.y, tickBackgroundRadius, paint);
      canvas.drawCircle(leftCircleCenter.x, leftCircleCenter.y, tickBackgroundRadius, paint);

      // 绘制当前移动至位移的X/Y轴刻度
      paint.setColor(tickResultFontColor);
      paint.setTextSize(tickResultFontSize);
      paint.setTextAlign(Paint.Align.CENTER);
      paint.setStrokeWidth(1.0f);
      // X轴数值
      String labelResult = String.format(Locale.CHINA, "%.2f %s", getMeasuredX(), getUnitTypeStr());
      // The baseline is raised by 0.2 radius so the text sits in the visible upper half of the
      // bottom circle.
      canvas.drawText(labelResult, bottomCircleCenter.x, bottomCircleCenter.y - tickBackgroundRadius * 0.2f, paint);

      // Y轴数值：需要旋转至竖排
      labelResult = String.format(Locale.CHINA, "%.2f %s", getMeasuredY(), getUnitTypeStr());
      // Half the text width defines a downward vertical path centered on the circle. Drawing text
      // on this path turns it 90 degrees.
      float textLength = paint.measureText(labelResult) / 2;
      path.reset();
      // Offset 0.2 radius to the right of the left edge, inside the visible right half of the left
      // circle.
      path.moveTo(leftCircleCenter.x + tickBackgroundRadius * 0.2f, leftCircleCenter.y - textLength);
      path.lineTo(leftCircleCenter.x + tickBackgroundRadius * 0.2f, leftCircleCenter.y + textLength);
      canvas.drawTextOnPath(labelResult, path, 0.0f, 0.0f, paint);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    final int width = getMeasuredWidth();
    final int height = getMeasuredHeight();

    // The touch point is clamped to [0, width] × [0, height], so readings never go negative or
    // beyond the edges.
    if (0.0f > event.getX()) {
      touchPoint.x = 0.0f;
    } else if (width < event.getX()) {
      touchPoint.x = width;
    } else {
      touchPoint.x = event.getX();
    }

    if (0.0f > event.getY()) {
      touchPoint.y = 0.0f;
    } else if (height < event.getY()) {
      touchPoint.y = height;
    } else {
      touchPoint.y = event.getY();
    }

    // 背景中心圆限制范围
    bottomCircleCenter.y = height;
    leftCircleCenter.x = 0.0f;
    // Keeps the whole bottom circle within the width. For example, radius 116 px and width 1080
    // limit center x to the range 116 to 964.
    if (tickBackgroundRadius >= touchPoint.x) { // x超出边界
      bottomCircleCenter.x = tickBackgroundRadius;
    } else if (width <= (touchPoint.x + tickBackgroundRadius)) {
      bottomCircleCenter.x = width - tickBackgroundRadius;
    } else {
      bottomCircleCenter.x = touchPoint.x;
    }
    if (tickBackgroundRadius >= touchPoint.y) {
      leftCircleCenter.y = tickBackgroundRadius;
    } else if (height <= (touchPoint.y + tickBackgroundRadius)) {
      leftCircleCenter.y = height - tickBackgroundRadius;
    } else {
      leftCircleCenter.y = touchPoint.y;
    }
    // 记录锚点的位置
    if ((tickBackgroundRadius * 2.0f) >= Math.hypot(bottomCircleCenter.x - leftCircleCenter.x, bottomCircleCenter.y - leftCircleCenter.y)) {
      if (pendingAnchor) {
        // Near the bottom-left corner, only the left bound on x and the bottom bound on y can
        // apply, so only those are clamped.
        if (tickBackgroundRadius >= touchPoint.x) { // x超出边界
          anchorPoint.x = tickBackgroundRadius;
        } else {
          anchorPoint.x = touchPoint.x;
        }
        if (height <= (touchPoint.y + tickBackgroundRadius)) {
          anchorPoint.y = height - tickBackgroundRadius;
        } else {
          anchorPoint.y = touchPoint.y;
        }
        pendingAnchor = false;
      }
      // 到达锚点的位置
      bottomCircleCenter.x = anchorPoint.x;
      leftCircleCenter.y = anchorPoint.y;
    } else {
      pendingAnchor = true;
    }

    // Touch state is still updated on ACTION_CANCEL; only the redraw is skipped.
    if (MotionEvent.ACTION_CANCEL != event.getAction()) { // 取消事件时不重绘
      invalidate();
    }

    // Returning true keeps the view receiving the gesture's later move and up events.
    return true;
  }

  /**
   * 设置当前标尺的单位
   *
   * @param u 单位
   */
  public void setUnitType(int u) {
    // Redraws at once so the readouts switch units. Any value other than 0 means mm.
    unitType = u;
    invalidate();
  }
}
