/*
 * Abstract binding for a card with a shaped image, a selection image and a title, exposed as
 * public final fields that subclasses such as ImageTitleBinding fill through the constructor.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageCardBinding extends ViewDataBinding {
    public final ShapeableImageView cardImage;
    public final AppCompatImageView ivSelect;
    public final TextView titleView;
    /**
     * Arguments are stored by position: image becomes cardImage and image1 becomes ivSelect.
     */
    public ShapeImageCardBinding(Object binding, View root, int flags, ShapeableImageView image, AppCompatImageView image1, LinearLayoutCompat layout, TextView textView){
        super(binding,root,flags);
        this.cardImage = image;
        this.ivSelect = image1;
        this.titleView = textView;
    }
}
