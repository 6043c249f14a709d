/*
 * Abstract base that holds the views of a header item (four images, four texts, a container layout
 * and a divider) so that concrete bindings and their users can reach them by field. A subclass
 * locates the views and passes them once to the constructor, and the fields are final and never
 * reassigned.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderItemBinding extends ViewDataBinding {
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final ConstraintLayout container;
    public final AppCompatImageView thirdImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final AppCompatImageView iconImage;
    public final TextView countText;
    public final View divider;

    /**
     * Views are stored exactly as passed. Several share a type, so swapped arguments would still
     * compile and end up in the wrong fields.
     */
    public HeaderItemBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView firstImage, AppCompatImageView secondImage, RelativeLayout relativeLayout, ConstraintLayout container, AppCompatImageView thirdImage, TextView titleText, TextView subtitleText, TextView valueText, AppCompatImageView iconImage, TextView countText, View divider) {
        super(bindingComponent, view, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.container = container;
        this.thirdImage = thirdImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.iconImage = iconImage;
        this.countText = countText;
        this.divider = divider;
    }
}
