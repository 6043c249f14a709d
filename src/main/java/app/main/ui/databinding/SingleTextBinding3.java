/*
 * Abstract holder that passes binding setup to ViewDataBinding and keeps the single TextView it
 * receives as valueText.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBinding {

    public final TextView valueText;


    public SingleTextBinding3(Object obj, View view, int i, TextView valueText) {
        super(obj, view, i);
        this.valueText = valueText;
    }

}
