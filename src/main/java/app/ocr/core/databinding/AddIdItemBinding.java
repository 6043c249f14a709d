package app.ocr.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of add_id_item, the "add an ID" row at the end of the ID list; the whole row is the
 * button.
 */
public class AddIdItemBinding extends ViewDataBinding {
    private static final SparseIntArray VIEWS_BY_ID = null;

    public final android.widget.LinearLayout addLayout;

    private long dirtyFlags = -1L;

    public AddIdItemBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 1, null, VIEWS_BY_ID));
    }

    private AddIdItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.addLayout = (android.widget.LinearLayout) bindings[0];
        this.addLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout binds no variables: executing only clears the dirty state.
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
