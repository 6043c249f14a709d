/*
 * Abstract binding that exposes a leading icon and a RecyclerView from a list layout.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
    public final ImageView leadingIcon;
    public final RecyclerView recyclerView;

    /**
     * The first ImageView becomes leadingIcon and the last argument becomes recyclerView, so keep
     * this order when calling.
     */
    public ImageListBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(obj, view, i);
        this.leadingIcon = imageView;
        this.recyclerView = recyclerView;
    }
}
