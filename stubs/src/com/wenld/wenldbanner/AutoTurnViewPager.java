// Stand-in for the WenldBanner carousel view (com.wenld.wenldbanner, JitPack only, not served).
// The pager inside the banner: turns the page every autoTurnTime ms while it may turn; with
// canLoop the last page turns to the first.
package com.wenld.wenldbanner;

import android.content.Context;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class AutoTurnViewPager extends ViewPager {
    private boolean canLoop = true;
    private boolean canTurn = true;
    private boolean touchScroll = true;
    private int autoTurnTime = 3000;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (!canTurn || getAdapter() == null || getAdapter().getCount() < 2) return;
            int next = getCurrentItem() + 1;
            if (next >= getAdapter().getCount()) {
                if (!canLoop) return;
                next = 0;
            }
            setCurrentItem(next, true);
            postDelayed(this, autoTurnTime);
        }
    };

    public AutoTurnViewPager(Context context) {
        super(context);
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public boolean isCanLoop() {
        return canLoop;
    }

    public void setCanTurn(boolean canTurn) {
        this.canTurn = canTurn;
        if (canTurn) startTurn();
        else stopTurning();
    }

    public boolean isCanTurn() {
        return canTurn;
    }

    public void setTouchScroll(boolean touchScroll) {
        this.touchScroll = touchScroll;
    }

    public void startTurn() {
        removeCallbacks(turn);
        if (canTurn) postDelayed(turn, autoTurnTime);
    }

    public void stopTurning() {
        removeCallbacks(turn);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return touchScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return touchScroll && super.onTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTurning();
        super.onDetachedFromWindow();
    }
}
