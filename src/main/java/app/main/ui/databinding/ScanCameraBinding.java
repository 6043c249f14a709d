/*
 * Abstract holder for the views of a camera scanning screen: a CameraX PreviewView, a rounded
 * content container, icon and close images, and hint and label texts. The constructor passes its
 * first three arguments to ViewDataBinding and keeps these views in final fields. Concrete
 * subclasses supply the binding logic.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.king.zxing.ViewfinderView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class ScanCameraBinding extends ViewDataBinding {

    public final AppCompatImageView closeImage;
    public final PreviewView previewView;
    public final AppCompatImageView iconImage;
    public final RoundRectView contentView;
    public final AppCompatTextView hintText;
    public final AppCompatTextView labelText;


    /**
     * The views arrive in a different order from the field declarations, so a caller must follow
     * this parameter list.
     */
    public ScanCameraBinding(Object obj, View view, int i, AppCompatImageView iconImage, AppCompatTextView labelText, AppCompatImageView closeImage, LinearLayoutCompat closeLayout, PreviewView previewView, RoundRectView contentView, RoundRectView closeView, AppCompatTextView hintText, ViewfinderView viewfinderView) {
        super(obj, view, i);
        this.closeImage = closeImage;
        this.previewView = previewView;
        this.iconImage = iconImage;
        this.contentView = contentView;
        this.hintText = hintText;
        this.labelText = labelText;
    }


}
