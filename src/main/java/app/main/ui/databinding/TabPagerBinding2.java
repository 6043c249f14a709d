/*
 * Base binding for a screen with a TabLayout, a ViewPager and a tab header, exposed as final
 * fields. The title and click listener are public fields, and subclasses implement setTitle and
 * setClickListener to supply them.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final ActionHolder tabHeader;

    public final ViewPager viewPager;

    public String title;

    public View.OnClickListener clickListener;

    public TabPagerBinding2(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ActionHolder tabHeader, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.tabHeader = tabHeader;
        this.viewPager = viewPager;
    }

    public abstract void setTitle(String title);

    public abstract void setClickListener(View.OnClickListener clickListener);

}
