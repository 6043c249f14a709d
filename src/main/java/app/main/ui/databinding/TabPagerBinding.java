/*
 * Abstract binding base for a screen with a tab strip, a ViewPager, a label and an icon. The view
 * fields are final and set in the constructor. The click listener is a mutable field whose setter
 * is left to subclasses.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    /**
     * Not final and never set by this class, so it stays null until a subclass assigns it.
     */
    public View.OnClickListener clickListener;

    public final TextView label;

    public final TabLayout tabLayout;

    public final LinearLayout tabContainer;

    public final ViewPager viewPager;

    public final AppCompatImageView iconImage;

    public TabPagerBinding(Object bindingComponent, View root, int index, TextView textView, AppCompatImageView appCompatImageView, LinearLayout linearLayout, LinearLayout linearLayout2, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, index);
        this.label = textView;
        this.iconImage = appCompatImageView;
        this.tabContainer = linearLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Implemented by subclasses; nothing in this class reads the listener field.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    /** The tab strip under its layout id (tab_scan_pdf). */
    public TabLayout getTabScanPdf() {
        return tabLayout;
    }
}
