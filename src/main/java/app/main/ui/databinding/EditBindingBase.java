package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that EditInputBindingImpl binds: the views it holds and the variables it sets.
 */
public abstract class EditBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatEditText etValue;
    public final android.widget.TextView tvName;

    protected EditBindingBase(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatEditText etValue,
            android.widget.TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.etValue = etValue;
        this.tvName = tvName;
    }
}
