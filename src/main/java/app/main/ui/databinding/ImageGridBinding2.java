/*
 * Abstract holder for four ImageViews and a divider View passed in by a concrete binding. Field
 * names describe position while parameters carry layout names, e.g. leftImage from icon and
 * topImage from container.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageGridBinding2 extends ViewDataBinding {
    public final ImageView bottomImage;
    public final View dividerView;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final ImageView topImage;

    public ImageGridBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, ImageView image,
            ImageView image2, ImageView container, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = icon;
        this.bottomImage = image;
        this.rightImage = image2;
        this.topImage = container;
        this.dividerView = divider;
    }
}
