/*
 * Abstract binding for a row of two icons and a label, kept as final view references over
 * ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    public final AppCompatImageView mLeftIcon;
    public final AppCompatImageView mRightIcon;
    public final TextView mLabel;

    public ImageTextBinding2(Object bindingComponent, View root, int localFieldCount,
                             AppCompatImageView mRightIcon, AppCompatImageView mLeftIcon,
                             TextView labelView) {
        super(bindingComponent, root, localFieldCount);
        // Icons are stored by position: the first icon argument becomes mLeftIcon and the second
        // becomes mRightIcon.
        this.mLeftIcon = mRightIcon;
        this.mRightIcon = mLeftIcon;
        this.mLabel = labelView;
    }

}
