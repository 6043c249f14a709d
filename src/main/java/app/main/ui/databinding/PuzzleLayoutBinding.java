/*
 * Abstract binding base for a layout built around a PuzzleLayout and a custom scroll view, holding
 * panels, shadows, text views and a click listener slot. The constructor stores the passed views
 * in final fields, and several fields alias the same view: backView is iconView, spacer is
 * shadowDark, dividerTop is shadowLight and dividerBottom is root. Concrete subclasses must supply
 * setClickListener.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.CustomScrollView;
import com.solnoren.aiocr.ui.view.PuzzleLayout;

public abstract class PuzzleLayoutBinding extends ViewDataBinding {

    public final PuzzleLayout puzzleLayout;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView rightPanel;
    public final CustomScrollView reRelative;
    /**
     * Not final and not set here; the abstract setClickListener is the hook through which a
     * concrete binding receives the listener.
     */
    public android.view.View.OnClickListener clickListener;
    public final LinearLayout leftPanel;
    public final View shadowDark;
    public final ImageView iconView;
    public final View shadowLight;

    public PuzzleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout leftPanel, AppCompatImageView rightPanel, ImageView iconView
        , AppCompatImageView closeButton, LinearLayout puzzleLayout1, PuzzleLayout puzzleLayout
        , RelativeLayout reRelative, CustomScrollView view2, TextView descriptionView
        , TextView titleView, TextView subtitleView, TextView footerView, View shadowDark
        , View shadowLight, View root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.iconView = iconView;
        this.closeButton = closeButton;
        this.puzzleLayout = puzzleLayout;
        this.reRelative = view2;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
        this.footerView = footerView;
        this.shadowDark = shadowDark;
        this.shadowLight = shadowLight;
        // The last constructor parameter, not _root, is stored here, so this field can differ from
        // the binding's own root view.
        this.root= root;
        this.backView = iconView;
        this.spacer = shadowDark;
        this.dividerTop = shadowLight;
        this.dividerBottom = root;
        this.subtitleView = titleView;
    }
    public final TextView titleView;
    public final TextView descriptionView;
    public final View root;
    /**
     * Declared abstract, so each concrete subclass must implement it and decide what it does with
     * the listener.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
    public final TextView footerView;
    public final ImageView backView;
    public final View spacer;
    public final View dividerTop;
    public final View dividerBottom;
    public final TextView subtitleView;
}
