/*
 * Declares the views of a control panel layout as public final fields for a concrete subclass to
 * supply, plus a mutable click listener that subclasses set through setClickListener. The
 * constructor passes the root and field count to ViewDataBinding and copies chosen view arguments
 * into fields. Several fields take the same argument, so one view can be reached under two names
 * and a change made through either name shows on that single view.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ControlPanelBinding2 extends ViewDataBinding {
    /**
     * This class never assigns it, so it keeps its default until a subclass sets it.
     */
    public View.OnClickListener clickListener;
    public final TextView captionText;
    public final View dividerView;
    public final View scrimView;
    public final AppCompatImageButton backButton;
    public final LinearLayout headerLayout;
    public final AppCompatImageView logoImage;
    public final View overlayView;
    public final RecyclerView itemList;
    public final AppCompatImageButton menuButton;
    public final TextView subtitleText;
    public final TextView titleText;
    public final View shadowView;
    public final View topDivider;
    public final AppCompatTextView tvPrompt;
    public final View bottomDivider;
    public final ConstraintLayout contentLayout;
    public final TextView priceText;
    public final ConstraintLayout footerLayout;
    /** The same views under the names the multi-image page uses. */
    public final TextView tvMiddle;
    /**
     * Same view as menuButton, because both come from appCompatImageButton2.
     */
    public final AppCompatImageButton btnManager;
    /**
     * Same view as overlayView, because both come from view3.
     */
    public final View photoIcon;
    /**
     * Holds the second ConstraintLayout argument. contentLayout holds the first and footerLayout
     * the fifth.
     */
    public final ConstraintLayout menuGroup;
    /**
     * Holds the first image argument, while logoImage holds the third.
     */
    public final AppCompatImageView selectIcon;

    public ControlPanelBinding2(
            Object obj,
            View view,
            int localFieldCount,
            LinearLayout linearLayout,
            View view2,
            AppCompatImageButton appCompatImageButton,
            TextView textView,
            TextView textView2,
            View view3,
            AppCompatImageButton appCompatImageButton2,
            View view4,
            View view5,
            View view6,
            View view7,
            ConstraintLayout constraintLayout,
            ConstraintLayout constraintLayout2,
            ConstraintLayout constraintLayout3,
            ConstraintLayout constraintLayout4,
            ConstraintLayout constraintLayout5,
            ConstraintLayout constraintLayout6,
            AppCompatImageView appCompatImageView,
            AppCompatImageView appCompatImageView2,
            AppCompatImageView appCompatImageView3,
            AppCompatImageView appCompatImageView4,
            AppCompatImageView appCompatImageView5,
            AppCompatImageView appCompatImageView6,
            RecyclerView recyclerView,
            TextView textView3,
            TextView textView4,
            AppCompatTextView appCompatTextView
    ) {
        // obj, the root view and localFieldCount go to ViewDataBinding unchanged.
        super(obj, view, localFieldCount);
        // Arguments are not stored in their declared order, and some are skipped between used
        // ones. Callers must put each view in its exact parameter position, or a field ends up
        // holding the wrong view.
        this.headerLayout = linearLayout;
        this.dividerView = view2;
        this.backButton = appCompatImageButton;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.overlayView = view3;
        this.menuButton = appCompatImageButton2;
        this.topDivider = view4;
        this.bottomDivider = view5;
        this.shadowView = view6;
        this.scrimView = view7;
        this.contentLayout = constraintLayout;
        this.footerLayout = constraintLayout5;
        this.logoImage = appCompatImageView3;
        this.itemList = recyclerView;
        this.captionText = textView3;
        this.priceText = textView4;
        this.tvPrompt = appCompatTextView;
        // tvMiddle and captionText both take textView3, so they are one view.
        this.tvMiddle = textView3;
        this.btnManager = appCompatImageButton2;
        this.photoIcon = view3;
        this.menuGroup = constraintLayout2;
        this.selectIcon = appCompatImageView;
    }

    /**
     * Abstract: each concrete binding decides how the listener reaches its views.
     */
    public abstract void setClickListener(View.OnClickListener onClickListener);
}
