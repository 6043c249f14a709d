/*
 * Abstract binding base that keeps an image view and a text view from the inflated layout in
 * public final fields, after passing the component, root and field count to ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView text;

    public IconLabelBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView imageView, AppCompatTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.text = text;
    }
}
