/*
 * Abstract base for a tabbed screen that holds a back button, a TabLayout, a header ActionHolder
 * and a ViewPager, plus a click handler and a title. Subclasses pass the views in through the
 * constructor and implement the two setters.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TabsBindingBase extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final ActionHolder header;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Nullable; assigning it and requesting a rebind is left to the subclass's setClickHandler.
     */
    @Nullable
    public View.OnClickListener clickHandler;
    /**
     * Nullable title, set by the subclass's setTitle.
     */
    @Nullable
    public String title;

    public TabsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageButton backButton
            , com.google.android.material.tabs.TabLayout tabLayout, ActionHolder header
            , androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.tabLayout = tabLayout;
        this.header = header;
        this.viewPager = viewPager;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    public abstract void setTitle(@Nullable String title);

}
