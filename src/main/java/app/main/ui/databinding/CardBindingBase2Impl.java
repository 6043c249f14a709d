/*
 * Finds its seven views through a static id-to-slot table, passes them to CardBindingBase2, stores
 * itself on the root and schedules a first rebind. Each rebind resets the dirty flag under the
 * instance lock, and setVariable and onFieldChange report nothing handled.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solnoren.aiocr.R;

/**
 * The fragment_erase_page layout's binding: it declares no variables, so a rebind only clears the
 * dirty flag.
 */
public class CardBindingBase2Impl extends CardBindingBase2 {
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slots 1 to 7 must follow the
     * base constructor's parameter order; for example, R.id.space_bottom goes to 4 for
     * spaceBottom.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_demo, 1);
        sViewsWithIds.put(R.id.btn_start, 2);
        sViewsWithIds.put(R.id.btn_start_demo, 3);
        sViewsWithIds.put(R.id.space_bottom, 4);
        sViewsWithIds.put(R.id.space_top, 5);
        sViewsWithIds.put(R.id.view_demo, 6);
        sViewsWithIds.put(R.id.view_guide, 7);
    }

    private long mDirtyFlags = -1L;

    public CardBindingBase2Impl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: index 0 holds the root and indices 1 to 7 the views found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CardBindingBase2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3],
                (android.widget.Space) bindings[4], (android.widget.Space) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
                (androidx.cardview.widget.CardView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root under the data binding tag id, so a later lookup of the
        // root's binding returns this instance.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
