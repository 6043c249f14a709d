/*
 * Pages like a ViewPager, but can be locked against all paging, and while the cropping flag is set
 * it refuses leftward drags on the second-to-last page. An IllegalArgumentException thrown during
 * touch interception is caught instead of reaching the caller.
 */
package com.solnoren.aiocr.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * This is a {@link ViewPager} which will process touch event(fix IllegalArgumentException)
 */
public class ChildViewPager extends ViewPager {
    /**
     * 落点x坐标
     **/
    public float downX;

    /**
     * 是否正在裁剪图片
     **/
    public boolean cropping = false;
    public boolean locked = false;

    public ChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        if (!locked) {
            try {
                return super.onInterceptTouchEvent(arg0);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                // The exception is logged and the event is not intercepted, so the gesture stays
                // with the child view.
                return false;
            }
        }
        // A locked pager never intercepts, so its children receive every event.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //记录下初始位置
            downX = ev.getX();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {

            //如果到了倒数第二页且为裁剪状态，不响应ViewPager向左的滑动事件。
            if (cropping && getCurrentItem() == (getAdapter().getCount() - 2) && (ev.getX() - downX) < 0) {
                // While cropping, a finger moving left of its DOWN point on page count - 2 is not
                // handled, which stops the swipe onto the last page; with 5 pages this applies on
                // index 3.
                return false;
            }
        }
        // A locked pager ignores touches entirely, though downX is still recorded on DOWN.
        return !locked && super.onTouchEvent(ev);
    }

    /**
     * 设置裁剪状态
     *
     * @param cropping 是否正在裁剪
     */
    public void setCropping(boolean cropping) {
        this.cropping = cropping;
    }

    /**
     * 锁住ViewPager
     *
     * @param locked 是否锁住
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isLocked() {
        return locked;
    }

}
