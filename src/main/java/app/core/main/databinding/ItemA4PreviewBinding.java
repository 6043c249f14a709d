package app.core.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of one A4 page preview: the sized container and the page image.
 */
public abstract class ItemA4PreviewBinding extends ViewDataBinding {
    public final FrameLayout previewContainer;
    public final ImageView ivPreview;

    protected ItemA4PreviewBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout previewContainer,
            ImageView ivPreview) {
        super(bindingComponent, root, localFieldCount);
        this.previewContainer = previewContainer;
        this.ivPreview = ivPreview;
    }
}
