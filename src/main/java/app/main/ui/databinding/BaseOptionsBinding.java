/*
 * Abstract base binding for an options layout. A subclass constructor passes in the header, four
 * button rows, frames, three icons, a logo, an arrow, a card, a toggle, a label, a divider and a
 * footer, and each is kept in a final public field. The click listener is the only mutable member.
 * Subclasses must implement setClickListener to decide how a new listener is stored and applied to
 * these views.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.CustomToggleButton;

public abstract class BaseOptionsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout cellOne;
    @NonNull
    public final LinearLayout btnSave;
    @NonNull
    public final LinearLayout btnLocation;
    @NonNull
    public final FrameLayout footer;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final AppCompatImageView iconThree;
    @NonNull
    public final AppCompatImageView iconTwo;
    @NonNull
    public final AppCompatImageView iconOne;
    @NonNull
    public final FrameLayout flRight;
    @NonNull
    public final LinearLayout btnShare;
    @NonNull
    public final LinearLayout btnWater;
    @NonNull
    public final CardView card;
    @NonNull
    public final TextView label;
    @NonNull
    public final FrameLayout flLeft;
    @NonNull
    public final View header;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView arrow;
    @NonNull
    public final CustomToggleButton toggle;
    /**
     * This field is not final and not a constructor argument, so it stays null until something
     * assigns it.
     */
    public View.OnClickListener clickListener;

    /**
     * The parameter order differs from the field order, and each view is matched by parameter
     * name. Several parameters share a type; btnSave and btnShare, for example, are both
     * LinearLayout. A subclass that passes them in the wrong order still compiles but fills the
     * wrong fields.
     */
    public BaseOptionsBinding(Object bindingComponent, View root, int localFieldCount
        , View header
        , LinearLayout btnLocation
        , LinearLayout btnSave
        , LinearLayout btnShare
        , LinearLayout btnWater
        , ConstraintLayout container
        , FrameLayout cellOne
        , FrameLayout flLeft
        , FrameLayout flRight
        , AppCompatImageView iconOne
        , AppCompatImageView iconTwo
        , AppCompatImageView iconThree
        , ImageView logo
        , AppCompatImageView arrow
        , CardView card
        , CustomToggleButton toggle
        , TextView label
        , View divider
        , FrameLayout footer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.btnLocation = btnLocation;
        this.btnSave = btnSave;
        this.btnShare = btnShare;
        this.btnWater = btnWater;
        this.cellOne = cellOne;
        this.flLeft = flLeft;
        this.flRight = flRight;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.logo = logo;
        this.arrow = arrow;
        this.card = card;
        this.toggle = toggle;
        this.label = label;
        this.divider = divider;
        this.footer = footer;
    }

    /**
     * The parameter is marked nullable, so implementations must accept a null listener as well as
     * a real one.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
