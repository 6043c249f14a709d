/*
 * Keeps five views of a crop screen as final fields and exposes four of them again through getters
 * with other names. The constructor hands the first three arguments to ViewDataBinding and then
 * stores the views. Each getter returns the stored object as it is, with no lookup.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.SmartCropImageView;

public abstract class CropImageBinding2 extends ViewDataBinding {
    public final LinearLayout overlayLayout;
    public final ImageView thumbnail;
    public final SmartCropImageView cropImage;
    public final ImageView closeIcon;
    public final FrameLayout cropFrame;

    public CropImageBinding2(Object bindingComponent, View root, int updateReads,
            SmartCropImageView cropImage, FrameLayout cropFrame, ImageView thumbnail, LinearLayout overlayLayout, ImageView closeIcon) {
        super(bindingComponent, root, updateReads);
        this.cropImage = cropImage;
        this.cropFrame = cropFrame;
        this.thumbnail = thumbnail;
        this.overlayLayout = overlayLayout;
        this.closeIcon = closeIcon;
    }

    /** The names the crop page gives these views. */
    public SmartCropImageView getCropView() {
        return cropImage;
    }

    public FrameLayout getFlImageview() {
        return cropFrame;
    }

    public LinearLayout getLoadingView() {
        return overlayLayout;
    }

    /**
     * Returns closeIcon, not thumbnail; thumbnail has no getter and is reached only through its
     * field.
     */
    public ImageView getOgImageview() {
        return closeIcon;
    }
}
