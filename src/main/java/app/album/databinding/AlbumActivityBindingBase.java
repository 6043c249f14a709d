/*
 * Abstract holder for the album screen's views. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding and keeps the views in public final fields, which
 * subclasses fill by passing mapped views in parameter order.
 */
package app.album.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class AlbumActivityBindingBase extends ViewDataBinding{
	/** Direct access to read-only data. */
	public final ImageButton backButton;
	public final Button importButton;
	public final TextView selectText;
	public final RecyclerView recyclerView;
	public final TextView titleText;
	public final ViewPager viewPager;

	/**
	 * Arguments are positional, so a subclass that passes them in a different order stores the
	 * wrong view wherever the types still match.
	 */
	public AlbumActivityBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, Button importButton, TextView selectText, LinearLayout bottomView, LinearLayout titleView, RecyclerView recyclerView, TextView titleText, ViewPager viewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.backButton = backButton;
		this.importButton = importButton;
		this.selectText = selectText;
		this.recyclerView = recyclerView;
		this.titleText = titleText;
		this.viewPager = viewPager;
	}
}
