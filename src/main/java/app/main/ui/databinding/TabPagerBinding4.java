/*
 * Stores four views of a tabbed page: a back button, a tab strip, an included header binding and a
 * view pager. It also holds two variables, a click handler and a title. Their abstract setters
 * leave it to a subclass where each value goes.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that TitledTabsBinding binds: the views it holds and the variables it sets.
 */
public abstract class TabPagerBinding4 extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final ActionHolder header;
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Neither variable is read in this class.
     */
    protected View.OnClickListener clickHandler;
    protected String title;

    protected TabPagerBinding4(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatImageButton backButton,
            com.google.android.material.tabs.TabLayout tabLayout,
            ActionHolder header,
            androidx.viewpager.widget.ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.tabLayout = tabLayout;
        this.header = header;
        this.viewPager = viewPager;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public abstract void setTitle(String title);
}
