/*
 * Abstract data binding holding a single TextView, exposed as btnOk and set once in the
 * constructor after ViewDataBinding receives the root.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {
    public final TextView btnOk;

    public TitleTextBinding(Object obj, View view, int localFieldCount, TextView textView) {
        super(obj, view, localFieldCount);
        this.btnOk = textView;
    }
}
