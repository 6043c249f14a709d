/*
 * Declares the binding for a rounded card layout, keeping the image container, a second
 * RoundRectView and the checkbox view as final fields that a subclass sets once.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class RoundedCardBinding extends ViewDataBinding {
    public final RoundRectView imageContainer;
    public final RoundRectView RoundRectView3;
    public final ImageView checkbox;

    public RoundedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RoundRectView imageContainer, RoundRectView RoundRectView2,
                                 ImageView checkbox, ImageView image, TextView playImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageContainer = imageContainer;
        // The RoundRectView2 argument is stored as RoundRectView3, so code reading RoundRectView3
        // gets the second rounded view passed in.
        this.RoundRectView3 = RoundRectView2;
        this.checkbox = checkbox;
    }
}
