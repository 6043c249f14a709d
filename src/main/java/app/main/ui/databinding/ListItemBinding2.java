/*
 * Abstract holder for a list item's icon, two LinearLayoutCompat containers and two text views,
 * supplied by a concrete binding subclass.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding2 extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final LinearLayoutCompat leftContainer;
    public final AppCompatTextView descriptionView;
    public final LinearLayoutCompat rightContainer;
    public final AppCompatTextView titleView;

    public ListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView,
            AppCompatImageView rectangleImageView, LinearLayoutCompat leftContainer, LinearLayoutCompat rightContainer, AppCompatTextView title1, AppCompatTextView tips1) {
        // Hands the component, root and field count to ViewDataBinding before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        // titleView and descriptionView take the views passed as title1 and tips1.
        this.titleView = title1;
        this.descriptionView = tips1;
    }
}
