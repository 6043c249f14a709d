/*
 * Abstract base for a binding that exposes a single image view. A subclass finds that view and
 * passes it here together with the root and the local field count.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {

    public final ImageView previewImage;

    public ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView previewImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewImage = previewImage;
    }

}
