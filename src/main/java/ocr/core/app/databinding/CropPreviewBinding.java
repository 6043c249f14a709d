/*
 * Holds the ten views of the crop page's layout as final fields, set once through the constructor,
 * plus one mutable click listener. The listener is only stored here: the subclass's
 * setClickHandler saves it and schedules the rebind that attaches it to views. getClickHandler
 * returns the stored value, which can be null.
 */
package ocr.core.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.SmartCropImageView;

/**
 * Binding of the ticket crop page (layout fragment_crop_ticket): the crop view, the crop-mode
 * title and icon, the result switch and the action views the page's click handler serves.
 */
public abstract class CropPreviewBinding extends ViewDataBinding {

    public final SmartCropImageView cropTicketCrop;
    public final TextView titleText;
    public final ImageView iconView;
    public final View rootLayout;
    public final View dividerView;
    public final View footerView;
    public final View overlayView;
    public final TextView subtitleText;
    public final ImageView actionView;
    public final View shadowView;

    /**
     * Written only by setClickHandler and null until then. A null value makes the next rebind
     * remove the listeners from the views.
     */
    public View.OnClickListener clickHandler;

    public CropPreviewBinding(Object bindingComponent, View root, int localFieldCount,
            SmartCropImageView cropTicketCrop, TextView titleText, ImageView iconView, View rootLayout,
            View dividerView, View footerView, View overlayView, TextView subtitleText,
            ImageView actionView, View shadowView) {
        super(bindingComponent, root, localFieldCount);
        this.cropTicketCrop = cropTicketCrop;
        this.titleText = titleText;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.footerView = footerView;
        this.overlayView = overlayView;
        this.subtitleText = subtitleText;
        this.actionView = actionView;
        this.shadowView = shadowView;
    }

    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
