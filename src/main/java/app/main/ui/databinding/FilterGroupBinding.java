/*
 * Finds a LinearLayout root's image buttons, image view, RadioGroup with three RadioButtons,
 * RelativeLayout, RecyclerView and two text views, and passes them to RadioMenuBinding. The
 * constructor fills twelve slots with mapBindings and requests one rebind. There are no variables,
 * so executeBindings only clears the flags.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;

public class FilterGroupBinding extends RadioMenuBinding {
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // mapBindings matches each integer key against a view's id, and the value is the slot that
        // view fills. The values run from 1 through 11, leaving slot 0 for the root.
        viewIdMap.put(2131297895, 1);
        viewIdMap.put(2131297262, 2);
        viewIdMap.put(2131297268, 3);
        viewIdMap.put(2131298360, 4);
        viewIdMap.put(2131297380, 5);
        viewIdMap.put(2131298401, 6);
        viewIdMap.put(2131297848, 7);
        viewIdMap.put(2131297796, 8);
        viewIdMap.put(2131297808, 9);
        viewIdMap.put(2131297818, 10);
        viewIdMap.put(2131297933, 11);
    }
    // views
    public final LinearLayout rootLayout;

    public FilterGroupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }
    private FilterGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to RadioMenuBinding in its parameter order: 2, 3, 5, 8, 9, 10, 7, 1, 11, 4, 6.
        // Each cast must match the view found for that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 makes hasPendingBindings return true until executeBindings clears it.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
        // localFieldCount is 0, so there is no tracked field whose change could call for a rebind.
        return false;
    }
}
