package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that ImageWatermarkBinding binds: the views it holds and the variables it sets.
 */
public abstract class ImageWatermarkBindingBase extends ViewDataBinding {
    public final android.widget.ImageView ivImage;
    public final com.solnoren.aiocr.ui.view.WaterMarkView mask;

    protected ImageWatermarkBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ivImage,
            com.solnoren.aiocr.ui.view.WaterMarkView mask) {
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
        this.mask = mask;
    }
}
