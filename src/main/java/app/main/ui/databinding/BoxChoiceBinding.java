/*
 * Abstract data-binding base that exposes the one custom image view of its layout as a public
 * final field, assigned once by the constructor.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.BoxToChoseImageView;

public abstract class BoxChoiceBinding extends ViewDataBinding {

    public final BoxToChoseImageView boxImage;

    public BoxChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BoxToChoseImageView boxImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boxImage = boxImage;
    }

}
