/*
 * A vertical title bar with a left item, a middle title or custom view, and two right items,
 * filled from a TopBarItem passed to setTitlConfig. setTitlConfig also registers the bar as the
 * item's callback, so later label and subtitle changes arrive through onLabelChanged and
 * onSubtitleChanged, and it forwards clicks on each part to the item's listener. On the first
 * measure pass, onMeasure sizes two spacer views so that the left width plus its spacer equals the
 * right width plus its spacer, then posts a TopBarLayoutUpdater.
 */
package com.solnoren.frame.views.title;

import app.base.views.widget.title.TopBarItem;
import app.base.views.widget.title.TopBarItemClickListener;
import app.base.views.widget.title.TopBarItemListener;
import app.base.views.widget.title.TopBarLayoutUpdater;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnoren.frame.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CstTopBar extends LinearLayout implements TopBarItemListener {
    public static final int DEFAULT_FLAG = 0;
    public ImageTextView leftImageTextView;
    public TextView middleTextView;
    public View rightView;
    /**
     * Spacer views; onMeasure widens one of them by the gap between the left and right widths.
     */
    public View resetLeftView;
    public View resetRightView;
    public int leftWidth;//左边View的测量宽度
    public int rightWidth;//右边View的宽度
    public int widthDiff = 0;//左右2边的宽度差
    public RelativeLayout middleParentView;
    public ImageTextView rightImageTextView;
    public ImageTextView right2ImageTextView;
    public View rootView;
    public View viewDivider;
    public boolean layoutAdjusted;//布局已经调整
    public LinearLayout.LayoutParams resetLeftParams;
    public LinearLayout.LayoutParams rightParams;

    public CstTopBar(Context context) {
        super(context);
        initView();
    }

    public CstTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CstTopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Called from every constructor; the casts below require the inflated layout to hold views of
     * those types under those ids.
     */
    public final void initView() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.common_view_cst_top_bar, this);
        middleParentView = (RelativeLayout) findViewById(R.id.midller_parent_view);
        leftImageTextView = (ImageTextView) findViewById(R.id.left_view);
        rightView = findViewById(R.id.right_View);
        resetLeftView = findViewById(R.id.reset_left_view);
        resetRightView = findViewById(R.id.reset_right_view);
        middleTextView = (TextView) findViewById(R.id.midlle_view);
        rightImageTextView = (ImageTextView) findViewById(R.id.right_image_text_view);
        right2ImageTextView = (ImageTextView) findViewById(R.id.right_image_text_view2);
        rootView = findViewById(R.id.root);
        viewDivider = findViewById(R.id.view_divder);
        //初始化数据
        middleTextView.setMaxLines(1);
        middleTextView.setTextColor(Color.BLACK);

        middleTextView.setMaxLines(1);
        middleTextView.setGravity(Gravity.CENTER);
        // Both side items start with black text.
        leftImageTextView.getTextView().setTextColor(Color.BLACK);
        rightImageTextView.getTextView().setTextColor(Color.BLACK);

    }

    @Override
    public void onLabelChanged(String label) {
        // An image of 0 means text only; an empty label hides the right item altogether.
        rightImageTextView.setTextOrImage(label, 0);
    }

    @Override
    public void onSubtitleChanged(String title) {
        middleTextView.setVisibility(VISIBLE);
        // Any custom middle view added by setTitlConfig is removed and its container hidden, so
        // the plain text title shows instead.
        middleParentView.removeAllViews();
        middleParentView.setVisibility(GONE);
        middleTextView.setText(title);
    }

    @Override
    public void onIconChanged(int iconRes) {
        rightImageTextView.getTextView().setTextColor(iconRes);
    }

    public ImageTextView getRight2ImageTextView() {
        return right2ImageTextView;
    }

    public ImageTextView getRightImageTextView() {
        return rightImageTextView;
    }

    public View getRoot() {
        return rootView;
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        leftWidth = leftImageTextView.getMeasuredWidth();
        rightWidth = rightView.getMeasuredWidth();
        // Positive when the right side is wider. Example: left 120 px, right 200 px gives 80, so
        // the left spacer becomes 80 and both sides take 200 px; left 200 and right 120 gives -80,
        // so the right spacer becomes 80.
        widthDiff = rightWidth - leftWidth;
        // Runs only once, since layoutAdjusted is never reset, so later width changes of the side
        // items are not rebalanced.
        if (layoutAdjusted == false) {
            // These casts need the spacers to sit in a LinearLayout, otherwise they throw
            // ClassCastException.
            resetLeftParams = (LayoutParams) resetLeftView.getLayoutParams();
            rightParams = (LayoutParams) resetRightView.getLayoutParams();
            if (widthDiff >= 0) {
                resetLeftParams.width = widthDiff;
                rightParams.width = 0;
            } else {
                resetLeftParams.width = 0;
                rightParams.width = 0 - widthDiff;
            }
            // The new widths are only written into the params here, not measured in this pass; the
            // updater is posted to run after it.
            post(new TopBarLayoutUpdater(this));
            layoutAdjusted = true;
        }

    }


    //初始化设置数据
    public void setTitlConfig(final TopBarItem item) {
        if (item == null) {
            return;
        }
        // Registers this bar so that later changes to the item call back into onLabelChanged,
        // onSubtitleChanged and onIconChanged.
        item.callback = this;

        // item.style goes in as the image resource: 0 shows the title as text, and any other value
        // shows that image instead.
        leftImageTextView.setTextOrImage(item.title, item.style);
        View extra = item.customView;
        RelativeLayout.LayoutParams params = item.layoutParams;
        if (extra != null) {
            middleTextView.setVisibility(GONE);
            // Without params the custom view fills the middle container; earlier custom views are
            // not removed here, only by onSubtitleChanged.
            if (params == null) {
                params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            }
            middleParentView.addView(extra, params);
        } else {
            middleTextView.setVisibility(VISIBLE);
            middleTextView.setText(item.subtitle);
        }
        rightImageTextView.setTextOrImage(item.label, item.iconRes);
        // item.gravity is passed as the second right item's image resource, with the same rule
        // that 0 means text.
        right2ImageTextView.setTextOrImage(item.hint, item.gravity);
        // With no listener the method returns before setting any click handlers, so handlers from
        // an earlier call stay in place.
        if (item.listener == null) {
            return;
        }

        // Each handler calls the matching listener method first, then reports the click to the
        // SensorsData auto-tracker.
        leftImageTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                item.listener.onHelpClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        middleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                item.listener.onSearchClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rightImageTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                item.listener.onMenuClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        right2ImageTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                item.listener.onRightClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Clicks on the bar itself go to a TopBarItemClickListener built from the same item.
        setOnClickListener(new TopBarItemClickListener(item));
    }
}
