/*
 * Binds a result list layout whose root is a ConstraintLayout and passes seven child views to
 * ResultListBindingBase. The public constructor has mapBindings fill an eight-slot array via
 * sViewIds. The private constructor casts the slots by position, clears the root's tag and calls
 * invalidateAll. One dirty flag records whether a rebind is pending. Rebinding only clears it,
 * since no variable or field feeds the views.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.pytorch.R;

import androidx.databinding.DataBindingComponent;
public class ResultListBinding extends ResultListBindingBase {

    /**
     * Seven ids map to slots 1 to 7, and slot 0 is the root.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(2131297568, 1);
        // This id comes from the R class imported from org.pytorch, not from the app's own
        // resources.
        sViewIds.put(R.id.text, 2);
        sViewIds.put(2131296524, 3);
        sViewIds.put(2131296433, 4);
        sViewIds.put(2131297380, 5);
        sViewIds.put(2131297928, 6);
        sViewIds.put(2131297922, 7);
    }

    /**
     * Replaced with 0x1 by the constructor's invalidateAll before it can be read.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ResultListBinding(DataBindingComponent root, View view) {
        // Eight slots: the root plus the seven mapped views.
        this(root, view, mapBindings(root, view, 8, null, sViewIds));
    }

    private ResultListBinding(DataBindingComponent root, View view, Object[] bindings) {
        // Positional arguments must match ResultListBindingBase's parameter order and the views'
        // classes, or a ClassCastException is thrown here.
        super(root, view, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding return this object for the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing a value.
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change can arrive.
        return false;
    }
}
