/*
 * Abstract data-binding base for a paged screen layout. It holds final references to the header,
 * body, footer and list containers, the left, right, close and more icons, a tab row with a toggle
 * button and two labels, and a ViewPager2. Subclasses supply the inflated views through the
 * constructor and implement setClickListener. The view fields are set once in the constructor,
 * while clickListener stays open for later assignment.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solnoren.aiocr.ui.view.CustomToggleButton;

public abstract class BasePagerBinding extends ViewDataBinding {

    public final LinearLayout headerLayout;
    public final LinearLayout bodyLayout;
    public final TextView titleText;
    public final LinearLayout footerLayout;
    public final LinearLayout listLayout;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final ImageView ivFree;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView moreIcon;
    public final LinearLayout llContent;
    public final LinearLayout llImage;
    public final RelativeLayout tabLayout;
    public final CustomToggleButton toggleButton;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final ViewPager2 pager;
    /** The save button of the info tab: the same view as titleText. */
    public final TextView btnSaveEdit;

    /**
     * Listener for the page's views; public and non-final, unlike the view fields, so a subclass
     * can store what setClickListener receives.
     */
    public View.OnClickListener clickListener;

    /**
     * Each field takes the parameter of the same name, except that rightLayout is filled from the
     * LinearLayout passed as register.
     */
    public BasePagerBinding(Object component, View root, int localFieldCount, LinearLayout headerLayout, LinearLayout bodyLayout, TextView titleText, LinearLayout footerLayout, LinearLayout listLayout, LinearLayout leftLayout, ConstraintLayout rightLayout, LinearLayout register, AppCompatImageView leftIcon, AppCompatImageView rightIcon, ImageView ivFree, AppCompatImageView closeIcon, AppCompatImageView moreIcon, LinearLayout llContent, LinearLayout llImage, RelativeLayout tabLayout, CustomToggleButton toggleButton, TextView firstLabel, TextView secondLabel, ViewPager2 pager) {
        super(component, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.listLayout = listLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = register;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.ivFree = ivFree;
        this.closeIcon = closeIcon;
        this.moreIcon = moreIcon;
        this.llContent = llContent;
        this.llImage = llImage;
        this.tabLayout = tabLayout;
        this.toggleButton = toggleButton;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.pager = pager;
        this.btnSaveEdit = titleText;
    }

    /**
     * Subclasses decide how the listener reaches the views; this class only declares the contract
     * and the field that can hold it.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    /** The page's root view. */
    public View getRootLayout() {
        // getRoot() returns the view passed to the constructor as root.
        return getRoot();
    }
}
