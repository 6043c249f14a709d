/*
 * Ties an inflated rounded-shape layout to its one text view: mapBindings fills a 2-slot array,
 * slot 1 goes to SimpleTextBinding, and slot 0 is kept as the root RoundRectView. dirtyFlags,
 * guarded by the instance lock, tracks whether a rebind is pending, and executeBindings clears it
 * without binding data.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.hd.rectificationlib.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class RoundTextBinding extends SimpleTextBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1;
    public final RoundRectView roundView;

    // Maps view ids to their index in the bindings array
    static {
        // The text view's id maps to slot 1; slot 0 is the root RoundRectView.
        viewIndexes.put(R.id.tv_text, 1);
    }

    public RoundTextBinding(DataBindingComponent bindingComp, View root) {
        this(bindingComp, root, mapBindings(bindingComp, root, 2, null, viewIndexes));
    }

    private RoundTextBinding(DataBindingComponent bindingComp, View root, Object[] bindings) {
        super(bindingComp, root, 0, (TextView) bindings[1]);
        roundView = (RoundRectView) bindings[0];
        roundView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    /**
     * No observed fields are registered, so no field change is reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
