/*
 * A card view whose four corners each take their own radius. The constructor reads the radii from
 * layout attributes and sets the card's built-in radius to zero. onDraw then clips all drawing to
 * a rounded rectangle built from those radii.
 */
package com.solnoren.aiocr.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.hd.trans.R;

public class RadiusCardView extends CardView {
  public float topLeftRadius;

  public float topRightRadius;

  public float bottomLeftRadius;

  public float bottomRightRadius;

  public RadiusCardView(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.materialCardViewStyle);
  }

  public RadiusCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.setRadius(0);//cardView中默认的圆角样式取消
    TypedArray a = context.obtainStyledAttributes(attrs, com.solnoren.aiocr.R.styleable.RadiusCardView);
    // Styleable indices 2, 3, 0 and 1 feed top-left, top-right, bottom-left and bottom-right. A
    // missing attribute leaves that corner square.
    topLeftRadius = a.getDimension(2, 0);
    topRightRadius = a.getDimension(3, 0);
    bottomLeftRadius = a.getDimension(0, 0);
    bottomRightRadius = a.getDimension(1, 0);
    a.recycle();
    this.setBackground(new ColorDrawable());
  }

  private RectF getRectF() {
    Rect bounds = new Rect();
    // getDrawingRect includes the scroll offset, so the clip follows the visible area.
    this.getDrawingRect(bounds);
    RectF rectF = new RectF(bounds);
    return rectF;
  }

  @Override
  public void onDraw(Canvas canvas) {
    Path path = new Path();
    RectF rectF = getRectF();
    // 按四个角各自的半径裁剪绘制区域
    path.addRoundRect(rectF, new float[]
        {topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius}, Path.Direction.CW);
    // Radii go in x/y pairs clockwise from top-left. For example, a topLeftRadius of 16 px fills
    // the first two slots and gives a circular 16 px corner. The clip is set before super.onDraw
    // so the card's own drawing is cut to that shape.
    canvas.clipPath(path, Region.Op.INTERSECT);
    super.onDraw(canvas);
  }
}
