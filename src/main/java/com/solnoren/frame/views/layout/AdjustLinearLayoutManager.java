/*
 * Lays out RecyclerView items in a line and sends every smoothScrollToPosition call through an
 * AdjustSmoothScroller, copying this manager's scrollSpeed into the scroller's static speed just
 * before each scroll starts.
 */
package com.solnoren.frame.views.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import support.common.frame.widget.scroll.AdjustSmoothScroller;

/**
 * 自定义的线性布局管理器
 */
public class AdjustLinearLayoutManager extends LinearLayoutManager {

    public float scrollSpeed = 800.0f;// 滑动速度

    public AdjustLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // speed is static, so it is shared by all AdjustSmoothScroller instances; setting it right
        // before the scroller is built makes this manager's value the one used for this scroll.
        AdjustSmoothScroller.speed = scrollSpeed;
        AdjustSmoothScroller smoothScroller = new AdjustSmoothScroller(recyclerView.getContext(), 0);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }


}
