/*
 * Binding for a ConstraintLayout root holding an ImageButton and two TextViews, with no variables.
 * The constructor maps four slots, passes slots 1 to 3 to the superclass, clears the root's tag
 * and registers itself on the root. invalidateAll and executeBindings only set and clear a pending
 * flag, because nothing is bound to the views.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ToolbarBinding5 extends ImageButtonBinding {

    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();

        // Slot 3 is read back as the ImageButton and slots 2 and 1 as TextViews. Changing these
        // indexes changes which view lands in which superclass field.
        viewIndexMap.put(2131298320, 1);
        viewIndexMap.put(2131296489, 2);
        viewIndexMap.put(2131296479, 3);
    }

    public long dirtyFlags = -1;
    @NonNull


    public final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    public ToolbarBinding5(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 and the mapped ids at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    private ToolbarBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageButton) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]

        );
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView4.setTag(null);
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
            // After construction hasPendingBindings reports true until the first executeBindings
            // clears the flag.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything, since there are no variables here.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
