/*
 * Base binding for a layout with a tab title text and a ViewPager; a subclass passes both views
 * in, and they are exposed as final fields.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerBinding extends ViewDataBinding {

    public final TextView tabTitle;
    public final ViewPager viewPager;
    
	public ViewPagerBinding(Object bindingComponent, View root, int localFieldCount, TextView tabTitle, ViewPager viewPager) {
		super(bindingComponent, root, localFieldCount);
		this.tabTitle = tabTitle;
		this.viewPager = viewPager;
	}
}
