/*
 * Abstract base for a tabbed pager binding. A subclass locates two image buttons, a TabLayout and
 * a ViewPager2 and passes them here. They are kept in public final fields, which are set once and
 * read directly by callers.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBaseBinding extends ViewDataBinding {

    public final ImageButton btnClear;
    public final ImageButton btnClose;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton btnClear
            , ImageButton btnClose
            , TabLayout tabLayout
            , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClear = btnClear;
        this.btnClose = btnClose;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
