/*
 * Binds one Home section layout: five text views are found by id, and no variables or expressions
 * are kept. The dirty flag starts at -1 and is set to 1 by invalidateAll, so hasPendingBindings
 * reports true until executeBindings clears it.
 */
package app.ui.views.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * Binding of vm_home_item_1 (one section of the Home tab): its views found by id; it declares no variables.
 */
public class VmHomeItem1Binding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot that the private constructor casts into the matching field;
        // slot 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solnoren.aiocr.R.id.home_menu1, 1);
        sViewsWithIds.put(com.solnoren.aiocr.R.id.home_menu2, 2);
        sViewsWithIds.put(com.solnoren.aiocr.R.id.home_menu3, 3);
        sViewsWithIds.put(com.solnoren.aiocr.R.id.home_menu4, 4);
        sViewsWithIds.put(com.solnoren.aiocr.R.id.tv_tutorial, 5);
    }

    public final android.widget.TextView homeMenu1;
    public final android.widget.TextView homeMenu2;
    public final android.widget.TextView homeMenu3;
    public final android.widget.TextView homeMenu4;
    public final android.widget.TextView tvTutorial;

    public long dirtyFlags = -1L;

    public VmHomeItem1Binding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids above. Views not listed in the map are not kept.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private VmHomeItem1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.homeMenu1 = (android.widget.TextView) bindings[1];
        this.homeMenu2 = (android.widget.TextView) bindings[2];
        this.homeMenu3 = (android.widget.TextView) bindings[3];
        this.homeMenu4 = (android.widget.TextView) bindings[4];
        this.tvTutorial = (android.widget.TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Lets the binding be looked up from its root view through the data-binding tag.
        root.setTag(R.id.dataBinding, this);
        // Requests the first rebind, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit stands for all work, since no variable has its own bit.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; the text views keep whatever the layout gave them.
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
