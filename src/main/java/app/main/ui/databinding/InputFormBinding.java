/*
 * Binds a single-input form with no variables. mapBindings fills four slots: slots 1 to 3 go to
 * the InputEditBinding base and slot 0 becomes rootLayout. The binding stores itself on the root
 * and calls invalidateAll, which sets dirtyFlags to 1 and requests a rebind. executeBindings just
 * clears the flag, so hasPendingBindings turns false after the first pass.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
public class InputFormBinding extends InputEditBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131298344, 1);
        viewIds.put(2131296565, 2);
        viewIds.put(2131296860, 3);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public InputFormBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIds));
    }

    // Receives the mapped views so they can be passed on to the super constructor.
    private InputFormBinding(DataBindingComponent component, View root, Object[] data) {
        super(component, root, 0, (TextView) data[2], (AppCompatEditText) data[3], (TextView) data[1]);
        dirtyFlags = -1L;

        rootLayout = (LinearLayout) data[0];
        rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing anything.
        return true;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
