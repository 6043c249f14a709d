/*
 * Abstract base for a settings-style binding that holds 13 views and a click handler field. The
 * constructor stores the views in final fields. The getters after it expose some of those views
 * under other names, so either name gives the same view object. setClickHandler is abstract, so
 * each subclass decides how mClickHandler is set and applied.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.CustomToggleButton;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class SettingsBaseBinding extends ViewDataBinding {

    public final LinearLayout topLayout;
    public final LinearLayout middleLayout;
    public final LinearLayout bottomLayout;
    public final LinearLayout footerLayout;
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    public final CustomToggleButton toggleButton;
    public final AppCompatTextView labelText;
    public final TextView descriptionText;

    /**
     * Null until assigned; getClickHandler returns it unchanged.
     */
    public android.view.View.OnClickListener mClickHandler;

    /**
     * Views arrive by position. Several parameters share a type, such as the four LinearLayouts
     * and the four icons, so a swapped argument compiles but binds the wrong view.
     */
    public SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout topLayout
            , LinearLayout middleLayout
            , LinearLayout bottomLayout
            , LinearLayout footerLayout
            , ConstraintLayout spareLayout
            , FrameLayout frameOne
            , FrameLayout frameTwo
            , AppCompatImageView iconOne
            , AppCompatImageView iconTwo
            , AppCompatImageView iconThree
            , AppCompatImageView iconFour
            , RoundRectView spareShape
            , CustomToggleButton toggleButton
            , AppCompatTextView labelText
            , TextView descriptionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.toggleButton = toggleButton;
        this.labelText = labelText;
        this.descriptionText = descriptionText;
    }

    public android.view.View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    /** The names the preview screens give these views. */
    public FrameLayout getFlLeft() {
        // Returns the same object as frameOne, not a copy; getFlRight does the same for frameTwo.
        return frameOne;
    }

    public FrameLayout getFlRight() {
        return frameTwo;
    }

    public LinearLayout getBtnCopy() {
        // getBtnCopy returns topLayout, and getBtnSave below returns middleLayout.
        return topLayout;
    }

    public LinearLayout getBtnSave() {
        return middleLayout;
    }

    public View getRootLayout() {
        // Returns the root view the constructor passed to ViewDataBinding.
        return getRoot();
    }

    public abstract void setClickHandler(android.view.View.OnClickListener clickHandler);
}
