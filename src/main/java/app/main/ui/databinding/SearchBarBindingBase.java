package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that SearchBarBinding3 binds: the views it holds and the variables it sets.
 */
public abstract class SearchBarBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageButton btnCancel;
    public final androidx.appcompat.widget.AppCompatImageButton btnSure;
    public final android.widget.EditText etContent;

    protected SearchBarBindingBase(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatImageButton btnCancel,
            androidx.appcompat.widget.AppCompatImageButton btnSure,
            android.widget.EditText etContent) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.etContent = etContent;
    }
}
