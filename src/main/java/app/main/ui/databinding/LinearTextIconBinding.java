/*
 * Binds a layout made of a root LinearLayout, a TextView, an AppCompatImageView and an
 * AppCompatTextView, all found by id and passed to the base class. It binds no variables:
 * setVariable accepts any id without storing it, and executeBindings only clears the flag that
 * invalidateAll sets. As a result, hasPendingBindings is true from an invalidateAll call until the
 * next executeBindings.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
public class LinearTextIconBinding extends BaseTextBinding {

    /**
     * Maps the three view ids to slots 1, 2 and 3; slot 0 is the root.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131297107, 1);
        sViewIds.put(2131298470, 2);
        sViewIds.put(2131296537, 3);
    }
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public LinearTextIconBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and the three id-mapped views.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        4,
                        null,
                        sViewIds));
    }

    private LinearTextIconBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The base constructor takes slot 3 first, then slots 1 and 2.
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[3],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so the runtime can retrieve it from the view.
        root.setTag(R.id.dataBinding, this);

        // Sets the flag and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
