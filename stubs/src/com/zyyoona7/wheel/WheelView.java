// Stand-in for zyyoona7's WheelView (com.zyyoona7:wheelview, JCenter era, not served): a plain
// vertical wheel that draws its items' texts (getDataText), the selected one in the middle, and
// moves the selection when dragged.
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends View {
    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<T> data = new ArrayList<>();
    private int selectedPosition;
    private float lastY;
    private float dragOffset;

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        selectedPosition = Math.min(selectedPosition, Math.max(this.data.size() - 1, 0));
        invalidate();
    }

    public List<T> getData() {
        return data;
    }

    public void setSelectedItemPosition(int position) {
        if (position < 0 || position >= data.size()) return;
        selectedPosition = position;
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    public T getSelectedItemData() {
        return data.isEmpty() ? null : data.get(selectedPosition);
    }

    protected String getDataText(T item) {
        return item == null ? "" : String.valueOf(item);
    }

    private float itemHeight() {
        return paint.getTextSize() * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float ih = itemHeight();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < data.size(); i++) {
            float y = cy + (i - selectedPosition) * ih + dragOffset;
            if (y < -ih || y > getHeight() + ih) continue;
            paint.setColor(i == selectedPosition ? Color.BLACK : Color.GRAY);
            canvas.drawText(getDataText(data.get(i)), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragOffset = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - lastY;
                invalidate();
                return true;
            // On release the selection jumps to the nearest item, with no fling or scroll
            // animation, unlike the library's wheel, which flings and then settles on an item.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int moved = Math.round(-dragOffset / itemHeight());
                dragOffset = 0;
                int target = Math.max(0, Math.min(data.size() - 1, selectedPosition + moved));
                if (!data.isEmpty()) selectedPosition = target;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
