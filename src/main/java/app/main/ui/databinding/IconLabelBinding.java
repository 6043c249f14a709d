package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a container, icon and label, assigned once in the constructor; arguments must arrive in
 * that order.
 */
public abstract class IconLabelBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final AppCompatImageView iconImage;

    public final TextView labelText;

    public IconLabelBinding(Object o, View view, int bindingId, ConstraintLayout container, AppCompatImageView appCompatImageView, TextView labelTextView) {
        super(o, view, bindingId);
        this.container = container;
        this.iconImage = appCompatImageView;
        this.labelText = labelTextView;
    }
}
