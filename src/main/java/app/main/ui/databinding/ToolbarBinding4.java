/*
 * Binds a LinearLayout root holding an image button, four LinearLayout rows and four text views.
 * The constructor maps ten slots in one pass, passes the nine child views to ToolbarBinding2,
 * keeps the root in mRootLayout and registers itself on the root. With no variables or observed
 * fields, invalidateAll just sets one dirty bit and schedules a rebind, and executeBindings clears
 * that bit.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarBinding4 extends ToolbarBinding2 {


    /**
     * Every non-root view is found by id here, in slots 1 through 9; only the root in slot 0
     * relies on its tag.
     */
    public static final SparseIntArray sViewIds;

    static {

        sViewIds = new SparseIntArray();
        sViewIds.put(2131296444, 1);
        sViewIds.put(2131296610, 2);
        sViewIds.put(2131298243, 3);
        sViewIds.put(2131296611, 4);
        sViewIds.put(2131298412, 5);
        sViewIds.put(2131296612, 6);
        sViewIds.put(2131298328, 7);
        sViewIds.put(2131296613, 8);
        sViewIds.put(2131298332, 9);
    }

    public final LinearLayout mRootLayout;
    public long mDirtyFlags = -1L;

    public ToolbarBinding4(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIds));
    }

    // The views are looked up once and handed to the super constructor
    private ToolbarBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                ,
                (AppCompatImageButton) bindings[1]

                ,
                (LinearLayout) bindings[2]

                ,
                (LinearLayout) bindings[4]

                ,
                (LinearLayout) bindings[6]

                ,
                (LinearLayout) bindings[8]

                ,
                (TextView) bindings[3]

                ,
                (TextView) bindings[7]

                ,
                (TextView) bindings[9]

                ,
                (TextView) bindings[5]
        );

        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Registering under the dataBinding key lets the library hand back this binding for the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings clears the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
