/*
 * Binds a title bar layout that declares no variables. Four ids map views into slots 1 to 4 for
 * TitleBarBaseBinding, and the root LinearLayout in slot 0 stays in this class. executeBindings
 * only resets the dirty flags.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hd.rectificationlib.R;

public class TitleBarBinding5 extends TitleBarBaseBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131297566, 1);
        // This id comes from com.hd.rectificationlib.R, the R imported in this file. The other
        // three keys are numeric ids.
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(2131298252, 3);
        viewIdMap.put(2131298421, 4);
    }
    // views
    public final LinearLayout rootLayout;

    public TitleBarBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // the child views are mapped once and handed to the base constructor
    private TitleBarBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 1, 3, 4 and 2 in that order, to match the TitleBarBaseBinding parameters. A
        // type mismatch with the layout fails at these casts.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Fully qualified because the plain R in this file is com.hd.rectificationlib.R. The tag
        // key must be androidx.databinding.library.R.id.dataBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after all fields are assigned. It sets mDirtyFlags to 0x1 and calls requestRebind.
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
        // Any id is reported as set without anything being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind. Clearing the flags under the lock makes hasPendingBindings
        // return false after one pass.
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
