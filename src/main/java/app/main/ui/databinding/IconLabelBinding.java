/*
 * Gives callers typed access to an icon ImageView and a label TextView. Both are fixed at
 * construction and passed to ViewDataBinding along with the root and the local field count.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {

    // views
    public final ImageView iconView;
    public final TextView labelView;

    public IconLabelBinding(Object component, View root, int localFieldCount
            , ImageView iconView
            , TextView labelView) {
        super(component, root, localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }

}
