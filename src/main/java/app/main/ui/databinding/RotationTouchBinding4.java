/*
 * Wires a layout rooted in a RotationLayout to RotationTouchBinding. The id table places a
 * TouchLayout, two TextViews and an ImageView at slots 1 to 4 of a 5-slot array, and slot 0 is the
 * root. The layout binds no variables, so the single dirty flag only records whether a rebind is
 * pending.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RotationTouchBinding4 extends RotationTouchBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings; the constructor's
     * invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131298201, 1);
        sViewsWithIds.put(2131298266, 2);
        sViewsWithIds.put(2131298320, 3);
        sViewsWithIds.put(2131297308, 4);
    }

    public RotationTouchBinding4(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root) {
        // Size 5 is root slot 0 plus the four table entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private RotationTouchBinding4(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        // Argument order is slot 4 as the ImageView, slot 0 as the root RotationLayout, slot 1 as
        // the TouchLayout, then the text views in slots 2 and 3.
        super(bindingComponent,
                root,
                0,
                (android.widget.ImageView) bindings[4],
                (com.solnoren.aiocr.ui.view.RotationLayout) bindings[0],
                (com.solnoren.aiocr.ui.view.TouchLayout) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3]);
        // Clears the tag on the superclass's rotateView after mapping has used it.
        this.rotateView.setTag(null);
        View _this = root;
        // Registers this binding on the root so a later lookup for that view returns this
        // instance.
        _this.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings, which only clears the flag set above.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
