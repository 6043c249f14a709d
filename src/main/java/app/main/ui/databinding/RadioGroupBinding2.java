/*
 * Binds a layout made of a root LinearLayout, a RadioGroup with three RadioButtons, two TextViews
 * and an AppCompatImageView, all found by id and passed to the base class. Its dirty flag is set
 * by invalidateAll and cleared by executeBindings, which touches no views. setVariable returns
 * true for every id and keeps nothing.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
public class RadioGroupBinding2 extends RadioOptionsBinding {

    /**
     * Maps seven view ids to slots 1 through 7; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131297848, 1);
        sViewIds.put(2131297796, 2);
        sViewIds.put(2131297808, 3);
        sViewIds.put(2131297818, 4);
        sViewIds.put(2131296512, 5);
        sViewIds.put(2131297152, 6);
        sViewIds.put(2131296571, 7);
    }
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public RadioGroupBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root and the seven id-mapped views.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        8,
                        null,
                        sViewIds));
    }

    private RadioGroupBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Order expected by the base constructor: the TextViews from slots 5 and 7, the image from
        // slot 6, the buttons from slots 2 to 4, then the group from slot 1.
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[5],
                (TextView) bindings[7],
                (AppCompatImageView) bindings[6],
                (RadioButton) bindings[2],
                (RadioButton) bindings[3],
                (RadioButton) bindings[4],
                (RadioGroup) bindings[1]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);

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
        // Nothing is bound, so clearing the flag is the whole pass.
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
        // Any id is reported as accepted, though no value is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
