// Stand-in for the WenldBanner carousel view (com.wenld.wenldbanner, JitPack only, not served).
// A page indicator: told the data and every page change.
package com.wenld.wenldbanner;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

public interface PageIndicatorListener<T> extends ViewPager.OnPageChangeListener {
    void setmDatas(List<T> datas);

    List<T> getmDatas();
}
