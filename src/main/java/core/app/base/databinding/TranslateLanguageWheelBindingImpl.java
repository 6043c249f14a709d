/*
 * Builds the wheel's binding by looking up views through their resource ids instead of binding
 * tags. The static table gives each id its slot in the bindings array. The constructor casts those
 * slots into the base fields, then marks the binding dirty so that a first rebind is scheduled.
 */
package core.app.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solnoren.aiocr.R;
import com.zyyoona7.wheel.WheelView;

/**
 * The wheel layout's binding: it declares no variables, so a rebind only clears the dirty flag.
 */
public class TranslateLanguageWheelBindingImpl extends TranslateLanguageWheelBinding {
    /**
     * Maps each view id to its array slot. The table is shared by all instances and filled once
     * when the class loads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_confirm, 2);
        sViewsWithIds.put(R.id.wheel, 3);
    }

    private long mDirtyFlags = -1L;

    public TranslateLanguageWheelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 4 slots: the root at 0 and the views from the table at 1..3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * The cast to WheelView<Object> cannot be checked at run time because of type erasure.
     */
    @SuppressWarnings("unchecked")
    private TranslateLanguageWheelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2],
                (WheelView<Object>) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's data-binding tag id, so the binding
        // can be found again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag, and any nonzero value means a rebind is pending.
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
