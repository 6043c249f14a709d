/*
 * Finds a date dialog's views, a FrameLayout root holding a title, a DatePicker and cancel and
 * confirm texts, and passes four of them to DatePickerBinding2. The constructor collects five
 * slots with mapBindings and requests a first rebind. There are no variables, so executeBindings
 * only clears the dirty flags and changes no view.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;

import com.hd.rectificationlib.R;

public class DatePickerBinding extends DatePickerBinding2 {
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Keys are view ids and values are slots in the bindings array; slot 0 stays the root.
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.date_picker, 2);
        viewIdMap.put(R.id.btnCancel, 3);
        viewIdMap.put(R.id.btnConfirm, 4);
    }
    // views
    public final FrameLayout rootFrame;

    public DatePickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private DatePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in DatePickerBinding2's parameter order, not in id order: btnCancel
        // (3), btnConfirm (4), date_picker (2), then tv_title (1).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.DatePicker) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id yields true, yet nothing is stored or flagged.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that is needed for hasPendingBindings to return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
