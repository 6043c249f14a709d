/*
 * Wires the inflated dialog_pdf_adjust_size view to PdfAdjustSizeBinding: mapBindings finds the
 * list and the two buttons by id, the constructor passes them up as rvSize, btnLeft and btnRight,
 * and the binding cycle then runs with nothing to set.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.aiocr.R;

/**
 * The dialog_pdf_adjust_size layout's binding: it declares no variables, so a rebind only clears
 * the dirty flag.
 */
public class PdfAdjustSizeBindingImpl extends PdfAdjustSizeBinding {
    /**
     * One slot per view id; slot 0 is the root, so rv_size, btn_left and btn_right take slots 1 to
     * 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_size, 1);
        sViewsWithIds.put(R.id.btn_left, 2);
        sViewsWithIds.put(R.id.btn_right, 3);
    }

    private long mDirtyFlags = -1L;

    public PdfAdjustSizeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PdfAdjustSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root view under the library's dataBinding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to apply; clearing the flag is what makes hasPendingBindings return false
     * afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
