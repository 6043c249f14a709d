/*
 * Base binding for a layout with two text views; the constructor hands only the component, root
 * and field count to ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    public TextPairBinding(Object bindingComponent, View root, int localFieldCount, TextView first, AppCompatTextView second) {
        super(bindingComponent, root, localFieldCount);
    }
}
