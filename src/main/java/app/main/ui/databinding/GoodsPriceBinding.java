/*
 * Holds the views of a price layout as final fields, set once from the constructor's arguments by
 * a subclass that has already mapped the layout. Callers read the fields directly, and no method
 * here uses them. Three views are published twice, so a change made through either name reaches
 * the same view. itemIndex is the only mutable field, and it starts null.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.xieli.marketing.widget.CornerLabelBubbleLayout;
import com.xieli.marketing.widget.PriceGranularityAnimationView;
import com.xieli.marketing.widget.RollerTextView;

public abstract class GoodsPriceBinding extends ViewDataBinding {

    public final com.xieli.marketing.widget.CornerLabelBubbleLayout cornerLabel;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final PriceGranularityAnimationView priceAnimation;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView unitText;
    public final android.widget.ImageView thumbnail;
    public final androidx.constraintlayout.widget.ConstraintLayout priceContainer;
    public final AppCompatTextView valueText;
    /** The struck-through original price, the "B" group's image in its place and the mark: the
     *  same views as titleText, thumbnail and iconImage, under the names the VIP page reads. */
    public final AppCompatTextView tvOld;
    public final android.widget.ImageView ivOld;
    public final androidx.appcompat.widget.AppCompatImageView ivMark;

    /**
     * This is boxed and starts null, so unboxing it to an int before a caller sets it throws
     * NullPointerException.
     */
    public Integer itemIndex;

    /**
     * Arguments are matched by position, not by name, and several share a type. A subclass that
     * passes two same-typed views in the wrong order still compiles but wires them to the wrong
     * fields.
     */
    public  GoodsPriceBinding(Object component, View root,
                    int localFieldCount, androidx.appcompat.widget.AppCompatImageView iconImage,
                    android.widget.ImageView thumbnail, androidx.constraintlayout.widget.ConstraintLayout container,
                    android.widget.LinearLayout priceEdit, androidx.constraintlayout.widget.ConstraintLayout priceContainer,
                    PriceGranularityAnimationView priceAnimation, androidx.appcompat.widget.AppCompatTextView titleText,
                    androidx.appcompat.widget.AppCompatTextView subtitleText,
                    androidx.appcompat.widget.AppCompatTextView unitText,
                    CornerLabelBubbleLayout cornerLabel, RollerTextView priceFunc,
                    AppCompatTextView valueText){
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
        super(component, root, localFieldCount);
        this.container = container;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.unitText = unitText;
        this.priceContainer = priceContainer;
        this.cornerLabel = cornerLabel;
        this.priceAnimation = priceAnimation;
        this.thumbnail = thumbnail;
        this.valueText = valueText;
        // The aliases are copied from the same parameters as titleText, thumbnail and iconImage,
        // so each pair refers to one view, and a null argument leaves both names null.
        this.tvOld = titleText;
        this.ivOld = thumbnail;
        this.ivMark = iconImage;
    }
}
