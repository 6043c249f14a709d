/*
 * Abstract data binding that holds an image, a divider view and a RecyclerView as public final
 * fields, which a concrete subclass passes in.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBinding extends ViewDataBinding {
    public final View divider;
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    /**
     * The divider arrives as the second view argument, between the image and the list.
     */
    public ImageRecyclerBinding(Object obj, View view, int localFieldCount, ImageView imageView, View view2, RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
        this.imageView = imageView;
        this.divider = view2;
        this.recyclerView = recyclerView;
    }
}
