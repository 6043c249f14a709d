/*
 * Binds an edit form layout that has no variables. The public constructor has mapBindings collect
 * nine views into an array, and the private one hands slots 1 to 8 to the EditDialogBinding base
 * and keeps slot 0 as rootLayout. It then stores itself on the root and calls invalidateAll, which
 * marks the binding dirty and requests a rebind. executeBindings only clears that flag.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
public class EditFormBinding4 extends EditDialogBinding {

    /**
     * Maps each listed view id to its slot in the array that mapBindings returns; slot 0 is not
     * listed here.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131297508, 1);
        viewIds.put(2131296850, 2);
        viewIds.put(2131296452, 3);
        viewIds.put(2131297533, 4);
        viewIds.put(2131298285, 5);
        viewIds.put(2131297926, 6);
        viewIds.put(2131297549, 7);
        viewIds.put(2131297931, 8);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public EditFormBinding4(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, viewIds));
    }

    // Receives the mapped views so they can be passed on to the super constructor.
    private EditFormBinding4(DataBindingComponent component, View root, Object[] data) {
        super(component, root, 0, (TextView) data[3], (EditText) data[2], (LinearLayout) data[1],
                (LinearLayout) data[4], (LinearLayout) data[7], (RecyclerView) data[6], (RecyclerView) data[8],
                (TextView) data[5]);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 1.
        dirtyFlags = -1L;

        rootLayout = (LinearLayout) data[0];
        rootLayout.setTag(null);

        // Stores this binding under the data-binding tag key, so the library can find it from the
        // root view.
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
