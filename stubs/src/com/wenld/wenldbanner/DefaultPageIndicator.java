// Stand-in for the WenldBanner carousel view (com.wenld.wenldbanner, JitPack only, not served).
// A row of dots: pageIndicatorRes[1] marks the current page, pageIndicatorRes[0] the others.
package com.wenld.wenldbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class DefaultPageIndicator<T> extends LinearLayout implements PageIndicatorListener<T> {
    public int[] pageIndicatorRes;
    private List<T> datas;
    private final List<ImageView> points = new ArrayList<>();
    private int position = -1;

    public DefaultPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public DefaultPageIndicator<T> setPageIndicator(int[] res) {
        pageIndicatorRes = res;
        notifyDataChangedView();
        return this;
    }

    @Override
    public void setmDatas(List<T> datas) {
        this.datas = datas;
        notifyDataChangedView();
    }

    @Override
    public List<T> getmDatas() {
        return datas;
    }

    public void notifyDataChangedView() {
        points.clear();
        removeAllViews();
        if (pageIndicatorRes == null || datas == null) return;
        for (int i = 0; i < datas.size(); i++) {
            ImageView point = new ImageView(getContext());
            point.setPadding(5, 0, 5, 0);
            points.add(point);
            addView(point);
        }
        onPageSelected(Math.max(position, 0));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int index) {
        position = index;
        if (pageIndicatorRes == null) return;
        for (int i = 0; i < points.size(); i++) {
            points.get(i).setImageResource(pageIndicatorRes[i == index ? 1 : 0]);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
