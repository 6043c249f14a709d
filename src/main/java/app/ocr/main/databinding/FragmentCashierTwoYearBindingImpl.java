/*
 * Concrete binding of the two-year offer page, which has no variables or observed fields. The
 * constructor maps the root and eight views, clears their layout tags, registers on the root and
 * requests one rebind. Afterwards executeBindings only resets the dirty flag, so the binding
 * itself changes nothing on these views.
 */
package app.ocr.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

// Binds layout/fragment_cashier_two_year: its views are tagged binding_1..8 in the order of the base class.
public class FragmentCashierTwoYearBindingImpl extends FragmentCashierTwoYearBinding {
    private long mDirtyFlags = -1;

    public FragmentCashierTwoYearBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 for the root and 1 to 8 for the views, in the order the base constructor
        // takes them. Adding a view to the layout means growing this count and that list together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private FragmentCashierTwoYearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // Clearing each view's binding tag after mapping leaves View.getTag() on it null for other
        // use.
        this.btnBack.setTag(null);
        this.tvHour.setTag(null);
        this.tvMinute.setTag(null);
        this.tvSecond.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.btnTopPay.setTag(null);
        this.btnPay.setTag(null);
        this.tvAgree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings instead of binding at once.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
