/*
 * Abstract binding that exposes a back button, a text view, a top RelativeLayout and a
 * NoScrollViewPager as fields fixed at construction. It also holds a mutable click listener that a
 * subclass applies through setClickListener.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.solnoren.aiocr.ui.fragment.ocr.NoScrollViewPager;

public abstract class ViewPagerBinding2 extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView backButton;
    public final android.widget.TextView titleText;
    public final android.widget.RelativeLayout layoutTop;
    public final com.solnoren.aiocr.ui.fragment.ocr.NoScrollViewPager pager;
    /** The clickable text beside the back button (slot 2, the same view as titleText): the save button. */
    public final android.widget.TextView btnSave;
    /**
     * Null until a subclass's setClickListener stores a listener.
     */
    public android.view.View.OnClickListener clickListener;

    /**
     * The tabButton argument is stored in no field, so it cannot be reached through this object.
     */
    public ViewPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageView backButton,
                                TextView titleText,
                                RelativeLayout layoutTop,
                                TextView tabButton,
                                NoScrollViewPager pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.btnSave = titleText;
        this.layoutTop = layoutTop;
        this.pager = pager;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

}
