/*
 * Builds a VIP package row's binding from an inflated root and passes twelve mapped views to the
 * base class. Its only variable is the row index. setVariable stores it without marking a dirty
 * bit or requesting a rebind, and executeBindings only clears the flags, so no view is updated
 * from the index here.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.xieli.marketing.widget.CornerLabelBubbleLayout;
import com.xieli.marketing.widget.PriceGranularityAnimationView;
import com.xieli.marketing.widget.RollerTextView;

// Binds layout/item_vip_normal_package (one package of the VIP page's list): its views are tagged
// binding_1..12 in the order of the base class's constructor. Variable 6 is the row's index.
public class GoodsPriceBindingImpl extends GoodsPriceBinding {
    /**
     * All bits set at construction mark the binding as pending until the first pass clears them.
     */
    private long mDirtyFlags = -1;

    public GoodsPriceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root at 0 and the twelve views at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, null));
    }

    private GoodsPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1], (ImageView) bindings[2], (ConstraintLayout) bindings[3],
                (LinearLayout) bindings[4], (ConstraintLayout) bindings[5],
                (PriceGranularityAnimationView) bindings[6], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9],
                (CornerLabelBubbleLayout) bindings[10], (RollerTextView) bindings[11],
                (AppCompatTextView) bindings[12]);
        // Looping to bindings.length clears every slot, root included. This works because every
        // slot holds a view and none holds an included binding.
        for (int i = 0; i < bindings.length; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 6) {
            // The cast requires an Integer, and any other type throws ClassCastException. This
            // path sets no dirty bit and requests no rebind.
            itemIndex = (Integer) variable;
            return true;
        }
        // Other ids are refused with false, telling the caller the variable is not part of this
        // layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
