/*
 * Holds the views of a pager layout under two sets of names: the layout names and the aliases the
 * image detail page uses. Both fields of each pair point at the same view object. The click
 * handler is a layout variable that the subclass sets through setClickHandler. setHandler forwards
 * to it, so both names run the subclass's code.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that MainPagerBinding2 binds: the views it holds and the variables it sets.
 */
public abstract class BasePagerBinding2 extends ViewDataBinding {
    public final android.widget.LinearLayout fifthLayout;
    public final android.widget.LinearLayout thirdLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout fourthLayout;
    public final android.widget.LinearLayout firstIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout clArrow;
    public final android.widget.ImageView firstLayout;
    public final androidx.appcompat.widget.AppCompatImageView ivOcr;
    public final android.widget.ImageView secondLayout;
    public final android.widget.TextView tvOcr;
    public final android.widget.TextView tvText;
    public final androidx.viewpager.widget.ViewPager viewpager;
    /**
     * Set by the subclass's setClickHandler; this class only stores it.
     */
    protected View.OnClickListener clickHandler;
    /** The same views under the names the image detail page uses. */
    public final android.widget.ImageView btnPrevious;
    public final android.widget.ImageView btnNext;
    public final android.widget.LinearLayout btnDelete;
    public final androidx.constraintlayout.widget.ConstraintLayout btnRecognize;
    public final android.widget.LinearLayout btnEdit;
    public final android.widget.LinearLayout btnShare;
    public final android.widget.TextView tvIndicator;

    protected BasePagerBinding2(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout fifthLayout,
            android.widget.LinearLayout thirdLayout,
            androidx.constraintlayout.widget.ConstraintLayout fourthLayout,
            android.widget.LinearLayout firstIcon,
            androidx.constraintlayout.widget.ConstraintLayout clArrow,
            android.widget.ImageView firstLayout,
            androidx.appcompat.widget.AppCompatImageView ivOcr,
            android.widget.ImageView secondLayout,
            android.widget.TextView tvOcr,
            android.widget.TextView tvText,
            androidx.viewpager.widget.ViewPager viewpager) {
        super(bindingComponent, root, localFieldCount);
        this.fifthLayout = fifthLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.firstIcon = firstIcon;
        this.clArrow = clArrow;
        this.firstLayout = firstLayout;
        this.ivOcr = ivOcr;
        this.secondLayout = secondLayout;
        this.tvOcr = tvOcr;
        this.tvText = tvText;
        this.viewpager = viewpager;
        // These copy references, not views, so each alias is the same view as its layout name:
        // btnPrevious is firstLayout, btnNext is secondLayout, btnDelete is thirdLayout,
        // btnRecognize is fourthLayout, btnEdit is fifthLayout, btnShare is firstIcon and
        // tvIndicator is tvText. For example, hiding btnDelete hides thirdLayout. ivOcr, tvOcr,
        // clArrow and viewpager have no alias.
        this.btnPrevious = firstLayout;
        this.btnNext = secondLayout;
        this.btnDelete = thirdLayout;
        this.btnRecognize = fourthLayout;
        this.btnEdit = fifthLayout;
        this.btnShare = firstIcon;
        this.tvIndicator = tvText;
    }

    /**
     * The subclass implements this, so both setHandler and setClickHandler end in the same code.
     */
    public abstract void setClickHandler(View.OnClickListener clickHandler);

    /** {@link #setClickHandler} under the name the image detail page calls. */
    public void setHandler(View.OnClickListener handler) {
        // Passes the handler on unchanged, and a null handler passes on as null.
        setClickHandler(handler);
    }
}
