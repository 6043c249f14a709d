// Stand-in for AndroidPicker's WheelView (com.github.gzuliyujiang.wheelview, JitPack only, not served):
// a plain vertical wheel that draws its items, the current one in the middle, and moves the current
// item when dragged, telling the OnWheelChangedListener.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain vertical wheel whose touch handling differs from AndroidPicker's WheelView: on release it
 * snaps straight to the nearest item (the drag offset divided by the item height, rounded, then
 * clamped to the data range), with no fling or scroll animation, unlike the library, which keeps
 * scrolling after a fling. It never calls onWheelLoopFinished, and it reports onWheelSelected
 * whenever a touch ends on non-empty data, even if the position did not change.
 */
public class WheelView extends View {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> data = new ArrayList<>();
    private int currentPosition;
    private float lastY;
    private float dragOffset;
    private OnWheelChangedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        currentPosition = Math.min(currentPosition, Math.max(this.data.size() - 1, 0));
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    /** Makes the item equal to value current; nothing changes when no item equals it. */
    public void setDefaultValue(Object value) {
        int index = data.indexOf(value);
        if (index < 0 && value != null) {
            for (int i = 0; i < data.size(); i++) {
                if (String.valueOf(data.get(i)).equals(value.toString())) index = i;
            }
        }
        if (index >= 0) setDefaultPosition(index);
    }

    public void setDefaultPosition(int position) {
        if (position < 0 || position >= data.size()) return;
        currentPosition = position;
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return data.isEmpty() ? null : (T) data.get(currentPosition);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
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
            float y = cy + (i - currentPosition) * ih + dragOffset;
            if (y < -ih || y > getHeight() + ih) continue;
            paint.setColor(i == currentPosition ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(data.get(i)), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragOffset = 0;
                if (listener != null) listener.onWheelScrollStateChanged(this, SCROLL_STATE_DRAGGING);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - lastY;
                if (listener != null) listener.onWheelScrolled(this, (int) dragOffset);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int moved = Math.round(-dragOffset / itemHeight());
                dragOffset = 0;
                int target = Math.max(0, Math.min(data.size() - 1, currentPosition + moved));
                currentPosition = target;
                invalidate();
                if (listener != null) {
                    listener.onWheelScrollStateChanged(this, SCROLL_STATE_IDLE);
                    if (!data.isEmpty()) listener.onWheelSelected(this, target);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
