/*
 * Resolves thirteen text views by resource id through the static table and keeps them in final
 * fields. The root is marked with this binding so the binding can be found from the view. State is
 * limited to one public dirty flag guarded by this object's lock: invalidateAll sets 0x1 and
 * requests a pass, and executeBindings only resets the flag. The layout has no variables or
 * observed fields, so nothing is ever written to the views.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * Binding of vm_home_item_4 (one section of the Home tab): its views found by id; it declares no variables.
 */
public class VmHomeItem4Binding extends ViewDataBinding {

    /**
     * Filled once in the static block and shared by every instance; each instance passes it to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the id suffix, from home_more1 in slot 1 to home_more13 in slot 13.
        // Adding an id needs a new slot and a larger count passed to mapBindings.
        sViewsWithIds.put(com.solnoren.aiocr.R.id.home_more1, 1);
        sViewsWithIds.put(com.solnoren.aiocr.R.id.home_more2, 2);
        sViewsWithIds.put(com.solnoren.aiocr.R.id.home_more3, 3);
        sViewsWithIds.put(com.solnoren.aiocr.R.id.home_more4, 4);
        sViewsWithIds.put(com.solnoren.aiocr.R.id.home_more5, 5);
        sViewsWithIds.put(com.solnoren.aiocr.R.id.home_more6, 6);
        sViewsWithIds.put(com.solnoren.aiocr.R.id.home_more7, 7);
        sViewsWithIds.put(com.solnoren.aiocr.R.id.home_more8, 8);
        sViewsWithIds.put(com.solnoren.aiocr.R.id.home_more9, 9);
        sViewsWithIds.put(com.solnoren.aiocr.R.id.home_more10, 10);
        sViewsWithIds.put(com.solnoren.aiocr.R.id.home_more11, 11);
        sViewsWithIds.put(com.solnoren.aiocr.R.id.home_more12, 12);
        sViewsWithIds.put(com.solnoren.aiocr.R.id.home_more13, 13);
    }

    public final android.widget.TextView homeMore1;
    public final android.widget.TextView homeMore2;
    public final android.widget.TextView homeMore3;
    public final android.widget.TextView homeMore4;
    public final android.widget.TextView homeMore5;
    public final android.widget.TextView homeMore6;
    public final android.widget.TextView homeMore7;
    public final android.widget.TextView homeMore8;
    public final android.widget.TextView homeMore9;
    public final android.widget.TextView homeMore10;
    public final android.widget.TextView homeMore11;
    public final android.widget.TextView homeMore12;
    public final android.widget.TextView homeMore13;

    /**
     * Public and starts with every bit set, so a pass counts as pending from the start; the
     * constructor narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    public VmHomeItem4Binding(DataBindingComponent bindingComponent, View root) {
        // 14 slots: slot 0 plus the thirteen ids. A table entry pointing at slot 14 or higher
        // would fall outside the returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private VmHomeItem4Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast expects the view with that id to be a TextView; a view of another type fails
        // here with ClassCastException.
        this.homeMore1 = (android.widget.TextView) bindings[1];
        this.homeMore2 = (android.widget.TextView) bindings[2];
        this.homeMore3 = (android.widget.TextView) bindings[3];
        this.homeMore4 = (android.widget.TextView) bindings[4];
        this.homeMore5 = (android.widget.TextView) bindings[5];
        this.homeMore6 = (android.widget.TextView) bindings[6];
        this.homeMore7 = (android.widget.TextView) bindings[7];
        this.homeMore8 = (android.widget.TextView) bindings[8];
        this.homeMore9 = (android.widget.TextView) bindings[9];
        this.homeMore10 = (android.widget.TextView) bindings[10];
        this.homeMore11 = (android.widget.TextView) bindings[11];
        this.homeMore12 = (android.widget.TextView) bindings[12];
        this.homeMore13 = (android.widget.TextView) bindings[13];
        ((View) bindings[0]).setTag(null);
        // Uses the library's dataBinding tag key (R is imported from the data binding library) to
        // store this binding on the root.
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs; 0x1 is the only bit this class uses.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate; clearing the flag ends the pending state.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this never triggers a rebind.
        return false;
    }
}
