// Stand-in for the WenldBanner carousel view (com.wenld.wenldbanner, JitPack only, not served).
// A RelativeLayout holding an AutoTurnViewPager whose pages a Holder makes from a data list,
// and an indicator view that follows the pages.
package com.wenld.wenldbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.wenld.wenldbanner.helper.Holder;
import com.wenld.wenldbanner.helper.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WenldBanner<T> extends android.widget.RelativeLayout {
    public AutoTurnViewPager viewPager;
    public View indicatorView;
    private PageIndicatorListener<T> pageIndicatorListener;
    private Holder<T> holder;
    private List<T> datas = new ArrayList<>();

    public WenldBanner(Context context) {
        this(context, null);
    }

    public WenldBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new AutoTurnViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pageIndicatorListener != null) pageIndicatorListener.onPageSelected(position);
            }
        });
    }

    public WenldBanner<T> setPages(Holder<T> holder, List<T> data) {
        this.holder = holder;
        viewPager.setAdapter(new Adapter());
        setData(data);
        return this;
    }

    public void setData(List<T> data) {
        datas = data == null ? new ArrayList<>() : data;
        if (viewPager.getAdapter() != null) viewPager.getAdapter().notifyDataSetChanged();
        if (pageIndicatorListener != null) pageIndicatorListener.setmDatas(datas);
        viewPager.startTurn();
    }

    public WenldBanner<T> setPageIndicatorListener(PageIndicatorListener<T> listener) {
        pageIndicatorListener = listener;
        listener.setmDatas(datas);
        listener.onPageSelected(viewPager.getCurrentItem());
        return this;
    }

    public WenldBanner<T> setIndicatorView(View view) {
        removeView(indicatorView);
        indicatorView = view;
        addView(view);
        return this;
    }

    /** Adds RelativeLayout rules (e.g. ALIGN_PARENT_BOTTOM, CENTER_HORIZONTAL) to the indicator. */
    public WenldBanner<T> setPageIndicatorAlign(int... rules) {
        if (indicatorView == null) return this;
        LayoutParams lp = indicatorView.getLayoutParams() instanceof LayoutParams
                ? (LayoutParams) indicatorView.getLayoutParams()
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        for (int rule : rules) lp.addRule(rule);
        lp.setMargins(5, 5, 5, 5);
        indicatorView.setLayoutParams(lp);
        return this;
    }

    public WenldBanner<T> setCanLoop(boolean canLoop) {
        viewPager.setCanLoop(canLoop);
        return this;
    }

    public WenldBanner<T> setCanTurn(boolean canTurn) {
        viewPager.setCanTurn(canTurn);
        return this;
    }

    public void setTouchScroll(boolean touchScroll) {
        viewPager.setTouchScroll(touchScroll);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int page) {
        viewPager.stopTurning();
        int count = datas.size();
        if (count > 0 && viewPager.isCanLoop()) page = (page % count + count) % count;
        viewPager.setCurrentItem(page);
        viewPager.startTurn();
    }

    public AutoTurnViewPager getViewPager() {
        return viewPager;
    }

    private class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ViewHolder vh = holder.createView(getContext(), container, position, holder.getViewType(position));
            holder.UpdateUI(getContext(), vh, position, datas.get(position));
            container.addView(vh.getConvertView());
            return vh.getConvertView();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
