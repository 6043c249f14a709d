/*
 * Abstract binding base for a card layout with a title and a click listener. A subclass finds the
 * views in the inflated layout and hands them to the constructor, which keeps them in public final
 * fields. The title and the listener are set through abstract setters, and the mutable mTitle and
 * mViewClick fields are left for subclasses to use.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class TitleCardBinding extends ViewDataBinding {
    @Nullable
    public String mTitle;
    /**
     * Also null until something assigns it.
     */
    @Nullable
    public View.OnClickListener mViewClick;
    @NonNull
    public final RelativeLayout actionsHolder;
    @NonNull
    public final AppCompatImageView cardIcon;
    @NonNull
    public final AppCompatTextView cardName;
    @NonNull
    public final AppCompatImageView cardView;
    @NonNull
    public final AppCompatTextView cardWorkOrder;
    @NonNull
    public final ActionHolder clickHolder;
    @NonNull
    public final AppCompatImageView shareIcon;

    /**
     * Three parameters are AppCompatImageView and two are AppCompatTextView, so passing them in
     * another order still compiles but wires the wrong views.
     */
    public TitleCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView cardName, RoundRectView button, AppCompatImageView cardIcon
            , AppCompatImageView cardView, AppCompatImageView shareIcon, RelativeLayout actionsHolder
            , ActionHolder clickHolder, AppCompatTextView cardWorkOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardName = cardName;
        this.cardIcon = cardIcon;
        this.cardView = cardView;
        this.shareIcon = shareIcon;
        this.actionsHolder = actionsHolder;
        this.clickHolder = clickHolder;
        this.cardWorkOrder = cardWorkOrder;
    }

    /**
     * Accepts null, as the annotation states; each subclass supplies the body.
     */
    public abstract void setTitle(@Nullable String str);

    public abstract void setViewClick(@Nullable View.OnClickListener onClickListener);
}
