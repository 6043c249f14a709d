/*
 * Abstract base binding over ViewDataBinding for a layout with an image view, a text view and a
 * button; the constructor forwards only the object, root view and integer to the parent.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextButtonBinding2 extends ViewDataBinding {

    public ImageTextButtonBinding2(Object obj, View view, int i, AppCompatImageView appCompatImageView, TextView textView, Button button) {
        super(obj, view, i);
    }
}
