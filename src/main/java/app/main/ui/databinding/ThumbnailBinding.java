package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of one thumbnail: the cover image and the count of the files not shown.
 */
public abstract class ThumbnailBinding extends ViewDataBinding {
    public final ImageView imageCover;
    public final TextView textSize;

    protected ThumbnailBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imageCover,
            TextView textSize) {
        super(bindingComponent, root, localFieldCount);
        this.imageCover = imageCover;
        this.textSize = textSize;
    }
}
