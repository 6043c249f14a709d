/*
 * Abstract binding base that hands the component, root view and index to ViewDataBinding and
 * leaves all binding work to subclasses.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding2 extends ViewDataBinding {

    public TitleBarBinding2(Object bindingComponent, View root, int index, TextView textView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        // The super call registers the root with the data binding runtime; the abstract
        // ViewDataBinding methods must be supplied by a concrete subclass.
        super(bindingComponent, root, index);
    }
}
