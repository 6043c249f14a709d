/*
 * Holds the title and editable content of one field row; the layout binds no variables, so the
 * binding only finds views and tracks whether a rebind is pending. Views are located by id through
 * a static table into the array that mapBindings fills, and the binding registers itself on the
 * root under the data-binding tag id. The flags go from all set to one bit on invalidateAll and to
 * zero once executeBindings runs.
 */
package app.core.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.R;

/**
 * Binding of vm_ticket_item, one recognised field of an ID on the ticket page: its title and its
 * editable content.
 */
public class TicketItemBinding extends ViewDataBinding {
    private static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

    static {
        VIEWS_BY_ID.put(R.id.ticket_title, 1);
        // Slot indexes must match the casts in the private constructor: 1 is the TextView, 2 the
        // EditText and 0 the root.
        VIEWS_BY_ID.put(R.id.ticket_content, 2);
    }

    public final android.widget.TextView title;
    public final android.widget.EditText content;

    private long dirtyFlags = -1L;

    public TicketItemBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, VIEWS_BY_ID));
    }

    private TicketItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.title = (android.widget.TextView) bindings[1];
        this.content = (android.widget.EditText) bindings[2];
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
