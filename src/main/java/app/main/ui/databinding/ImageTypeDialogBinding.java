/*
 * Wires the picker dialog layout to WheelPickerBinding. The id table places the cancel text, the
 * confirm text and an ImageTypeWheelView at slots 1 to 3 of a 4-slot array. Slot 0 is passed up as
 * the root LinearLayout. The layout binds no variables, so the single dirty flag only says whether
 * a rebind is pending.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hd.rectificationlib.R;

public class ImageTypeDialogBinding extends WheelPickerBinding {

    public static final android.util.SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Two keys come from the library's R class and the third is a raw resource id; each value
        // is the slot the view fills.
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_confirm, 2);
        sViewsWithIds.put(2131298626, 3);
    }

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings; invalidateAll in the
     * constructor then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public ImageTypeDialogBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root) {
        // Size 4 is the root slot plus the three table entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ImageTypeDialogBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        // The superclass takes slot 0 as the layout and slots 1, 2 and 3 in table order.
        super(bindingComponent,
                root,
                0,
                (android.widget.LinearLayout) bindings[0],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (com.solnoren.aiocr.ui.view.ImageTypeWheelView) bindings[3]);
        // Clears the tag on the superclass's picker layout after mapping has used it.
        this.pickerLayout.setTag(null);
        View _this = root;
        // Registers this binding on the root view so a later lookup for that view returns this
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
        // Accepts any id by returning true but stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
