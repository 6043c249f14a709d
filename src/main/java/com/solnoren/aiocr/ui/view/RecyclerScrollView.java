/*
 * A ScrollView that takes over a touch gesture once the finger has moved vertically beyond the
 * system touch slop, so child views get only taps and small movements.
 */
package com.solnoren.aiocr.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class RecyclerScrollView extends ScrollView {

  public int touchSlop;

  public int lastTouchY;

  public RecyclerScrollView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    setSlop(context);
  }

  public RecyclerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setSlop(context);
  }

  private void setSlop(final Context context) {
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

   /**
     * 纵向移动超过 touchSlop 时拦截事件，由 ScrollView 自己处理滑动。
     */
     @Override
     public boolean onInterceptTouchEvent(MotionEvent event) {
      switch (event.getAction()) {
       case MotionEvent.ACTION_DOWN:
        // This is stored only on down, so every move is measured from where the gesture started.
        lastTouchY = (int) event.getRawY();
       break;
       case MotionEvent.ACTION_MOVE:
        int diffY = (int) event.getRawY() - lastTouchY;
        // Example: with a slop of 8 px, a down at raw Y 500 and a move to 509 gives 9 > 8, so the
        // gesture is intercepted. A move to 508 falls through to the default check.
        if (Math.abs(diffY) > touchSlop) {
         return true;
        }
      }
      return super.onInterceptTouchEvent(event);
     }
}
