/*
 * Abstract binding that keeps one image view and one title text view for a header item.
 * LoadingOverlayBinding extends it and supplies both views from its mapped slots.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    // fields
    public final ImageView imageView;
    public final TextView titleView;


    public ItemHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
    }
}
