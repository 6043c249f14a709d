/*
 * Holds an AppCompatImageView icon and a title TextView as final fields, set in the constructor
 * after the binding component, root and update count are passed to ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoIconBinding extends ViewDataBinding {
    public final AppCompatImageView leftIcon;
    public final TextView titleText;

    public TwoIconBinding(Object bindingComponent, View root, int updateReads,
            AppCompatImageView leftIcon, TextView titleText) {
        super(bindingComponent, root, updateReads);
        this.leftIcon = leftIcon;
        this.titleText = titleText;
    }
}
