/*
 * Holds a paged panel's header, tab, side and bottom layouts, its back icon, title and two text
 * views and a ChildViewPager, plus a PageActions view model. The constructor passes the first
 * three arguments to ViewDataBinding and stores ten of its view arguments. Two getters return the
 * pager and the bottom layout under layout-id names, and setViewModel is left to a subclass.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.ChildViewPager;

import app.ocr.main.ui.fragment.PageActions;

public abstract class ViewPagerPanelBinding extends ViewDataBinding {
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final LinearLayout headerLayout;
    public final LinearLayout bottomLayout;
    public final AppCompatImageView backIcon;
    public final ChildViewPager pager;
    public final LinearLayout tabLayout;
    public final TextView titleText;
    public final TextView firstText;
    public final TextView secondText;
    /**
     * Nothing here assigns this field, so getViewModel returns null until other code sets it.
     */
    public PageActions mViewModel;

    public ViewPagerPanelBinding(Object bindingComponent, View root, int updateReads,
            LinearLayout headerLayout, TextView titleText, LinearLayout tabLayout, LinearLayout leftLayout, LinearLayout rightLayout, AppCompatImageView backIcon,
            LinearLayout bottomLayout, LinearLayout nwdSeekLayout, TextView firstText, TextView secondText, LinearLayout progressLayout, ChildViewPager pager) {
        super(bindingComponent, root, updateReads);
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.tabLayout = tabLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.backIcon = backIcon;
        this.bottomLayout = bottomLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.pager = pager;
    }

    /**
     * Returns the stored field directly, or null if it was never set.
     */
    public PageActions getViewModel() {
        return mViewModel;
    }

    /** The pager, under its layout id vp_crop_more. */
    public ChildViewPager getVpCropMore() {
        return pager;
    }

    /** The bottom menu, under its layout id ll_bottom_menu. */
    public LinearLayout getLlBottomMenu() {
        return bottomLayout;
    }

    public abstract void setViewModel(PageActions viewModel);
}
