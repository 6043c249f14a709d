/*
 * Ties an inflated row with two image views to its views: mapBindings fills a 3-slot array from
 * viewIndexes, BaseImageRowBinding gets slots 2 and 1 in that order, and slot 0 is kept as the
 * root ConstraintLayout. dirtyFlags, guarded by the instance lock, tracks pending rebinds;
 * executeBindings clears it and updates no view.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class ImageRowBinding extends BaseImageRowBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    // Maps view ids to their index in the bindings array
    static {
        viewIndexes.put(2131297362, 1);
        viewIndexes.put(2131297283, 2);
    }

    public ImageRowBinding(DataBindingComponent bindingComp, View root) {
        this(bindingComp, root, mapBindings(bindingComp, root, 3, null, viewIndexes));
    }

    private ImageRowBinding(DataBindingComponent bindingComp, View root, Object[] bindings) {
        // Slot 2 comes before slot 1 because the superclass takes its views in an order that
        // differs from the id map.
        super(bindingComp, root, 0,
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a first rebind as soon as it is built.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
