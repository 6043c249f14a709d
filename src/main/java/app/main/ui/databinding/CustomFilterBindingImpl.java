/*
 * Builds the custom_filter binding by finding four views through an id table and handing them to
 * CustomFilterBinding, which also stores the check box and the seek bar under a second field name
 * each. No variables are declared, so binding work is limited to tag handling and the dirty flag.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;

import com.solnoren.aiocr.R;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * The custom_filter layout's binding: it declares no variables, so a rebind only clears the dirty
 * flag.
 */
public class CustomFilterBindingImpl extends CustomFilterBinding {
    /**
     * Tells mapBindings which slot each view id fills, because these views are found by id rather
     * than by a binding tag. For example, the view with id seekbar goes to slot 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gpu_image_view, 1);
        sViewsWithIds.put(R.id.toggle, 2);
        sViewsWithIds.put(R.id.seekbar, 3);
        sViewsWithIds.put(R.id.radio_group, 4);
    }

    private long mDirtyFlags = -1L;

    public CustomFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 is the root, and slots 1 to 4 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CustomFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (GPUImageView) bindings[1], (CheckBox) bindings[2],
                (SeekBar) bindings[3], (RadioGroup) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding under the library's dataBinding id so the binding can be
        // retrieved from the view.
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

    @Override
    protected void executeBindings() {
        // There is no variable or observed field to apply, so a rebind only ends the pending
        // state.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
