/*
 * Holds the view references of a layout that binds no variables. The constructor finds the button
 * through an id-to-slot table, registers the binding on the root view and marks everything dirty.
 * Dirty flags start with all bits set, invalidateAll narrows them to one bit and schedules a
 * rebind, and executeBindings clears them. So hasPendingBindings is true only between an
 * invalidation and the next execution.
 */
package app.core.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.R;

/**
 * Binding of vh_pages_fail, the ticket page's info tab before the ID was recognised: a message and
 * the button that starts recognition.
 */
public class FailItemBinding extends ViewDataBinding {
    private static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

    static {
        // Slot 1 of the array that mapBindings fills; slot 0 is the root, which is why the array
        // size is 2.
        VIEWS_BY_ID.put(R.id.btn_ocr, 1);
    }

    public final android.widget.TextView btnOcr;

    private long dirtyFlags = -1L;

    public FailItemBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, VIEWS_BY_ID));
    }

    private FailItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.btnOcr = (android.widget.TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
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
