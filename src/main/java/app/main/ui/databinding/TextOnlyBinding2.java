/*
 * Abstract binding base that keeps one TextView, passed in by a concrete subclass, as the final
 * field titleText.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding2 extends ViewDataBinding {

    public final TextView titleText;

    public TextOnlyBinding2(Object bindingComponent, View root, int index, TextView textView) {
        super(bindingComponent, root, index);
        this.titleText = textView;
    }
}
