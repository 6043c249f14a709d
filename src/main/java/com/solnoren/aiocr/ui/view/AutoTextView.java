/*
 * Draws one line of text with its own Paint instead of the TextView renderer, and can cut the text
 * after maxChars characters and add an ellipsis. The constructor reads the text, colour, size,
 * mode and limit from XML attributes into public fields. setText and setTextColor keep those
 * fields and the paint in step with the base class. When the parent allows wrap-content sizing,
 * onMeasure sizes the view to the same truncated string that onDraw paints.
 */
package com.solnoren.aiocr.ui.view;

import core.lang.text.concat.StringConcat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.solnoren.aiocr.R;

/**
 * 使用自定义AutoTextView完成省略号的展示功能，替换原来的textview
 */
public class AutoTextView extends AppCompatTextView {

    /**
     * Raw string that onDraw paints and onMeasure measures; it comes from the XML attribute in the
     * constructor, every setText call replaces it, and it may be null.
     */
    public String text;
    /**
     * Size in pixels from the styled attribute, 20 px by default; only the constructor copies it
     * into paint, so changing it later does not resize the drawn text.
     */
    public int textSize;
    public int textColor;
    /**
     * One paint serves both drawing and measuring, so the measured bounds match what is painted.
     */
    public Paint paint;
    /**
     * 是否开启省略号
     */
    public int ellipsizeMode;

    /**
     * 指定在字符串的位置进行截取
     */
    public int maxChars;

    /**
     * Returns the stored raw string, or an empty string when none has been set.
     */
    public String getmText() {
        if (text != null) {
            return text;
        }

        return "";
    }


    /**
     * Inflation constructor; it passes defStyle 0 on, so all attribute reading happens in the
     * three-argument constructor.
     */
    public AutoTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoTextView);

        // Values are read by position in the AutoTextView styleable array. Indexes 2, 3, 4, 5 and
        // 1 feed text, colour, size, mode and limit, with defaults of null, black, 20 px, 0 (no
        // ellipsis) and 8 characters.
        text = a.getString(2);
        textColor = a.getColor(3, Color.BLACK);
        textSize = a.getDimensionPixelSize(4, 20);
        ellipsizeMode = a.getInteger(5, 0);
        maxChars = a.getInteger(1, 8);

        // The TypedArray is recycled only after every value above has been read from it.
        a.recycle();

        // 获得画笔
        paint = new Paint();
        paint.setAntiAlias(true);// 设置抗锯齿
        paint.setTextSize(textSize); // 设置字体大小
        paint.setColor(textColor);// 设置画笔颜色
    }

    /**
     * The superclass is not called, so TextView's own text rendering never appears. Only the
     * paint's single line is drawn, from the start padding, and the maxChars cut is the only thing
     * that shortens it.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // 居中
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Centres the font box vertically. Example: height 40, fm.top -19, fm.bottom 5 gives 20 +
        // 24 / 2 - 5 = 27 as the baseline.
        int baseline = getHeight() / 2 + (fm.bottom - fm.top) / 2 - fm.bottom;
        // 左起
        if (ellipsizeMode == 1) {
            String str;
            // Mode 1 with a string longer than the limit keeps the first maxChars characters; e.g.
            // "ABCDEFGHIJ" with maxChars 8 is drawn as "ABCDEFGH...".
            if (text != null && text.length() > maxChars) {
                str = StringConcat.concatTwo(text.substring(0, maxChars), "...");
            } else {
                str = text != null ? text : "";
            }

            canvas.drawText(str, getPaddingStart(), baseline, paint);// 设置绘制的坐标
        } else {
            canvas.drawText(text != null ? text : "", getPaddingStart(), baseline, paint);// 设置绘制的坐标
        }
    }

    /**
     * Measures the same string that onDraw paints, but only when a dimension is AT_MOST; any other
     * mode takes the parent's size as given.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;

        // 设定宽度
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int wdithSize = MeasureSpec.getSize(widthMeasureSpec);
        // 非AT_MOST时直接使用父容器建议的值
        if (widthMode != MeasureSpec.AT_MOST) {
            // EXACTLY and UNSPECIFIED both take the spec size, which for UNSPECIFIED may be 0.
            width = wdithSize;
        } else {// 此情况一般出现在指定wrap_content
            // 此时需要我们自己去解析自己的内容占用大小并且显示在控件上。通过设定画笔（paint）来绘制文本即我们要显示的字符串

            Rect rect = new Rect();
            Rect edge = new Rect();

            String et = this.text == null ? "" : this.text;
            if (ellipsizeMode == 1) {
                // edge is filled only when the text is really cut, so its non-zero width below
                // acts as the sign that an ellipsis is drawn.
                if (this.text != null && this.text.length() > maxChars) {
                    // 获得文本的宽度
                    paint.getTextBounds(this.text, 0, maxChars, rect);
                    paint.getTextBounds("...", 0, 3, edge);
                } else {
                    paint.getTextBounds(et, 0, et.length(), rect);
                }
            } else {
                paint.getTextBounds(et, 0, et.length(), rect);
            }

            // 省略号不为空
            if (edge.width() != 0) {
                int rectWidth = rect.width() + edge.width();
                // The extra 5 px separates text and dots; e.g. 96 px of text plus 12 px of dots
                // gives 113 px before padding.
                width = rectWidth + 5;
            } else {
                width = rect.width();
            }

        }

        // 设置高度
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // 非AT_MOST时直接使用父容器建议的值
        if (heightMode != MeasureSpec.AT_MOST) {
            height = heightSize;
        } else {// 此情况一般出现在指定wrap_content
            // 此时需要我们自己去解析自己的内容占用大小并且显示在控件上。通过设定画笔（paint）来绘制文本即我们要显示的字符串
            Rect rect = new Rect();
            String et = this.text == null ? "" : this.text;
            // Height always comes from the full string, even when the width used the cut one;
            // getTextBounds gives the ink height, which can be less than the font's line height.
            paint.getTextBounds(et, 0, et.length(), rect);// 获得文本的高度
            height = rect.height();
        }

        int paddingLeft = getPaddingStart();
        int paddingRight = getPaddingEnd();

        // 设置自定义控件的大小
        int newWidth = widthMode != MeasureSpec.AT_MOST ? width : width + paddingLeft + paddingRight;
        int newHeight = heightMode != MeasureSpec.AT_MOST ? height : height + getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(newWidth, newHeight);

    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Any CharSequence is kept as its String form; null is kept and drawn as "".
        this.text = text != null ? text.toString() : null;
        // A new string can change the wrap-content size, so a layout pass is requested as well as
        // a redraw.
        requestLayout();
        invalidate();
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        this.textColor = color;
        // onDraw paints with paint, not with the TextView colour, so the colour must be copied
        // into it for the change to show.
        paint.setColor(textColor);
        requestLayout();
        invalidate();
    }

}
