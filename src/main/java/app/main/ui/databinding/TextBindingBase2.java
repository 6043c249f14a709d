/*
 * Abstract binding base that keeps one AppCompatTextView title as its only field and passes
 * bindings, root and field count to ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase2 extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public TextBindingBase2(Object bindings, View root, int localFieldCount, AppCompatTextView titleText) {
        super(bindings, root, localFieldCount);
        this.titleText = titleText;
    }
}
