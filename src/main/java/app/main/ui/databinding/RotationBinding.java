/*
 * Abstract binding that keeps two view references of a rotation layout, the RotationLayout and an
 * ImageView. Both are taken from the arguments a subclass passes to the constructor.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.RotationLayout;

public abstract class RotationBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.solnoren.aiocr.ui.view.RotationLayout rotationLayout;

    // The image view of the layout (imgOne), looked up by tag.
    public final android.widget.ImageView imageView;

    public RotationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView imgOne
        , RotationLayout rotationLayout
        , android.widget.TextView textOne
        , android.widget.TextView textTwo
        , android.widget.TextView textOne1
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rotationLayout = rotationLayout;
        // imageView is filled from the imgOne argument, so a subclass must pass the image in that
        // first position.
        this.imageView = imgOne;
    }
}
