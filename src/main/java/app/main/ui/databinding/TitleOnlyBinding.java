/*
 * Holds one TextView, tvText, passed in by a subclass after ViewDataBinding's constructor runs.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleOnlyBinding extends ViewDataBinding {
    public final TextView tvText;

    public TitleOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvText
    ) {
        // Runs before the field is stored, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
    }
}
