/*
 * Abstract binding base that keeps only the icon view as a field; bindings, root and the local
 * field count go straight to ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class IconLayoutBinding extends ViewDataBinding {

    public final ImageView iconView;

    public IconLayoutBinding(Object bindings, View root, int localFieldCount, ImageView iconView, LinearLayout containerLayout) {
        super(bindings, root, localFieldCount);
        this.iconView = iconView;
    }
}
