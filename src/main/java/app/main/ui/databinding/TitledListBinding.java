/*
 * Concrete data binding for a titled list layout rooted in a LinearLayout. It maps three views
 * through viewIndexes, passes the RecyclerView and the title text view to RecyclerBinding3, and
 * keeps the root. No variables are bound, so the only state is a dirty flag, set at construction
 * and cleared by executeBindings.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import org.pytorch.R;

public class TitledListBinding extends RecyclerBinding3 {
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    public TitledListBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: slot zero is the root LinearLayout, and per viewIndexes slot one is the
        // title and slot two the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (IncludedLayouts) null
                , viewIndexes));
    }

    // Receives the views found by mapBindings, indexed as in viewIndexes.
    private TitledListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list is passed first although its slot is 2: R.id.list maps to 2, so bindings[2] is
        // cast to RecyclerView.
        super(bindingComponent, root, 0 ,
                (RecyclerView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.title, 1);
        viewIndexes.put(R.id.list, 2);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
