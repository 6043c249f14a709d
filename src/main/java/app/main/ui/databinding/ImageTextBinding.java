/*
 * Abstract base for a binding that exposes an image and two text views. A subclass locates the
 * three views, and this constructor keeps them in public final fields after passing the root and
 * the field count to ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView previewImage;
    public final TextView titleText;
    public final TextView subtitleText;

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView previewImage
            , TextView titleText
            , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewImage = previewImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
