/*
 * Abstract binding base for a paged screen that keeps the header, back and next buttons, two
 * labels, a title and the ViewPager as final fields, plus one mutable action-listener field next
 * to the abstract setCurrentItem, which takes the same type.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solnoren.aiocr.ui.fragment.RCCheckTextFragment;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class PagerBinding extends ViewDataBinding {

    public final LinearLayout headerLayout;

    public final AppCompatImageButton backButton;

    public final AppCompatImageButton nextButton;

    public final AppCompatTextView leftLabel;

    public final AppCompatTextView rightLabel;

    public final ViewPager pager;

    public final TextView titleText;

    /**
     * Not final and not set by the constructor, so it holds null until something assigns it.
     */
    public RCCheckTextFragment.ActionListener currentItem;

    public PagerBinding(Object bindings, View root, int localFieldCount, LinearLayout headerLayout, AppCompatImageButton backButton, AppCompatImageButton nextButton, LinearLayout footerLayout, RelativeLayout overlayLayout, RoundRectView topShape, RoundRectView bottomShape, AppCompatTextView leftLabel, AppCompatTextView rightLabel, TextView titleText, ViewPager pager) {
        super(bindings, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.pager = pager;
        this.titleText = titleText;
    }

    /**
     * Abstract, so each concrete binding decides how the item is stored and which views are
     * rebound when it changes.
     */
    public abstract void setCurrentItem(RCCheckTextFragment.ActionListener item);
}
