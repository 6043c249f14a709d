/*
 * Declares the views of a main panel, kept as final fields, and a click listener a subclass fills
 * in. The constructor takes its views by position, hands the binding component, root and local
 * field count to ViewDataBinding first, then copies the views into fields. setClickListener is
 * left abstract. A concrete subclass stores the listener and decides when it reaches the views.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class MainPanelBinding2 extends ViewDataBinding {
    /**
     * Not final, so it can change after construction. setClickListener is the method that assigns
     * it.
     */
    public View.OnClickListener clickListener;
    /**
     * Every final view field below is assigned once in the constructor and never replaced.
     */
    public final TextView titleText;
    public final TextView statusText;
    public final TextView countText;
    public final LinearLayout headerLayout;
    public final LinearLayout bodyLayout;
    public final LinearLayout footerLayout;
    public final TextView detailText;
    public final LinearLayout containerLayout;
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final FrameLayout frameThree;
    /**
     * One of two ViewPager2 fields; pageView is the other.
     */
    public final ViewPager2 secondaryPager;
    public final AppCompatTextView badgeText;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    public final TextView labelText;
    public final LinearLayout toolbarLayout;
    public final LinearLayout cardLayout;
    /**
     * Assigned from the constructor argument that follows statusText.
     */
    public final ViewPager2 pageView;
    public final LinearLayout actionLayout;

    /**
     * The parameter order differs from the field order above. A subclass must pass views in
     * exactly this sequence, for example headerLayout first and titleText second, or fields of the
     * same type end up holding the wrong views.
     */
    public MainPanelBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout headerLayout, TextView titleText, LinearLayout bodyLayout
        , LinearLayout footerLayout, LinearLayout actionLayout, TextView countText
        , LinearLayout containerLayout, ConstraintLayout spareConstraintLayout, FrameLayout frameOne
        , FrameLayout frameTwo, FrameLayout frameThree, AppCompatImageView iconOne, AppCompatImageView iconTwo
        , AppCompatImageView iconThree, AppCompatImageView iconFour, LinearLayout toolbarLayout
        , LinearLayout cardLayout, CardView spareCardView, AppCompatTextView badgeText, TextView labelText
        , TextView spareTextView, TextView detailText, TextView statusText, ViewPager2 pageView
        , ViewPager2 secondaryPager, FrameLayout spareFrameLayout
    ) {
        // Must run before any field assignment, as Java requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.countText = countText;
        this.containerLayout = containerLayout;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.toolbarLayout = toolbarLayout;
        this.cardLayout = cardLayout;
        this.badgeText = badgeText;
        this.labelText = labelText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.pageView = pageView;
        this.secondaryPager = secondaryPager;
    }

    /**
     * Implementations decide how the listener reaches the views, for example by storing it and
     * requesting a rebind.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
