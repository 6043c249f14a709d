/*
 * Holds the views of a search bar over a WenldBanner: the input field with its clear icon, a hint,
 * a counter and a popup button. The constructor passes the first three arguments to
 * ViewDataBinding and then stores seven of its view arguments in final fields, which callers reach
 * directly.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solnoren.frame.views.ClearEditTextView;
import com.wenld.wenldbanner.WenldBanner;

public abstract class SearchBannerBinding2 extends ViewDataBinding {
    public final LinearLayout btnPop;
    public final WenldBanner banner;
    public final ClearEditTextView searchInput;
    public final TextView counterText;
    public final TextView hintText;
    public final ImageView clearIcon;
    public final RelativeLayout searchBar;

    public SearchBannerBinding2(Object bindingComponent, View root, int updateReads,
            WenldBanner banner, RelativeLayout searchBar, LinearLayout btnPop, TextView hintText, ClearEditTextView searchInput, ImageView clearIcon, Space charSpace,
            Space topSpace, TextView actionText, TextView counterText) {
        super(bindingComponent, root, updateReads);
        this.banner = banner;
        this.searchBar = searchBar;
        this.btnPop = btnPop;
        this.hintText = hintText;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        // counterText is the last parameter, after the two Space arguments and actionText.
        this.counterText = counterText;
    }
}
