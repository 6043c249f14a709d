/*
 * Binds a layout that declares no variables. The constructor maps twelve view slots, hands eleven
 * of them to AppPreferences and keeps the root LinearLayout. executeBindings only clears the dirty
 * flags, because there is nothing to apply. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the object lock.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class CommonLayoutBinding extends AppPreferences  {

    /**
     * Eleven ids fill slots 1 to 11 of the 12-slot array. Slot 0 is the only slot not filled
     * through this map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131298302, 1);
        viewIdMap.put(2131298324, 2);
        viewIdMap.put(2131298388, 3);
        viewIdMap.put(2131298334, 4);
        viewIdMap.put(2131297573, 5);
        viewIdMap.put(2131297183, 6);
        viewIdMap.put(2131297472, 7);
        viewIdMap.put(2131297124, 8);
        viewIdMap.put(2131296549, 9);
        viewIdMap.put(2131296438, 10);
        viewIdMap.put(2131296456, 11);
    }
    // views
    public final LinearLayout rootLayout;

    public CommonLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    // the child views are mapped once and handed to the base constructor
    private CommonLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order the AppPreferences constructor declares its
        // parameters, not in slot order. A cast that disagrees with the layout throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (TextView) bindings[10]
                , (ImageButton) bindings[11]
                , (ImageView) bindings[9]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Only this view's tag is cleared, since the other slots were filled by id through
        // viewIdMap.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is set. It sets mDirtyFlags to 0x1 and then calls requestRebind.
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
        // Any variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There are no adapters to call. Clearing the flags under the lock makes
        // hasPendingBindings return false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
