/*
 * Holds the views of a card layout as final fields and leaves click handling to a subclass through
 * the abstract setClickListener. The constructor passes the binding component, root and update
 * count to ViewDataBinding, then stores each view. Three more fields point at the same objects as
 * shapeView, iconView and closeButton, so either name reaches one view.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class CardActionBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final RoundRectView shapeView;
    public final AppCompatImageView closeButton;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ImageView iconView;
    /**
     * No code here assigns this field; the abstract setClickListener is the declared way to supply
     * a listener.
     */
    public View.OnClickListener mClickListener;
    /** The same views under the names the share preview uses. */
    public final RoundRectView imageLayout;
    public final ImageView ivImage;
    public final AppCompatImageView ivLogo;

    public CardActionBinding(Object bindingComponent, View root, int updateReads,
            TextView primaryText, TextView secondaryText, AppCompatImageButton backButton, ImageView iconView, RoundRectView shapeView, AppCompatImageView closeButton) {
        super(bindingComponent, root, updateReads);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.backButton = backButton;
        this.iconView = iconView;
        this.shapeView = shapeView;
        this.closeButton = closeButton;
        // The aliases refer to the same instances as the main fields, so changing a view through
        // one name changes what the other name shows.
        this.imageLayout = shapeView;
        this.ivImage = iconView;
        this.ivLogo = closeButton;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
