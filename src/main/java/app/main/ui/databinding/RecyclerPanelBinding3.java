/*
 * Binding for a ConstraintLayout root holding two ImageViews, a LinearLayout, a ConstraintLayout
 * and a RecyclerView, with no variables. The constructor maps six slots, casts slots 1 to 5 into
 * the superclass parameters, clears the root's tag and stores itself on the root. invalidateAll
 * and executeBindings only set and clear a pending flag, because no view depends on bound data.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class RecyclerPanelBinding3 extends RecyclerBindingBase {

    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();

        // Slot numbers must line up with the casts in the private constructor: slot 4 is read back
        // as the RecyclerView and slot 1 as a ConstraintLayout.
        viewIndexMap.put(2131297568, 1);
        viewIndexMap.put(2131297246, 2);
        viewIndexMap.put(2131297527, 3);
        viewIndexMap.put(2131297922, 4);
        viewIndexMap.put(2131297233, 5);
    }

    public long dirtyFlags = -1;
    @NonNull


    public final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    public RecyclerPanelBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 plus the five mapped ids at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }

    private RecyclerPanelBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]

        );
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView6.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only effect is that hasPendingBindings returns true until the next
            // executeBindings clears the flag.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, since there are no variables here.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
