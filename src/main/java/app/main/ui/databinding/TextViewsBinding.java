/*
 * Holds three text views of one layout, stored from the constructor arguments in the same order.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewsBinding extends ViewDataBinding {

    public final AppCompatTextView firstText;

    public final AppCompatTextView secondText;

    public final AppCompatTextView thirdText;

    public TextViewsBinding(Object dataComponent, View root, int localFieldCount,
            AppCompatTextView firstText, AppCompatTextView secondText,
            AppCompatTextView thirdText) {
        // ViewDataBinding receives only the component, root and local field count; the views stay
        // here as public final fields.
        super(dataComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
