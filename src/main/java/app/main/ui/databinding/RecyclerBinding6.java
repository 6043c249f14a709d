/*
 * Binds a layout with no variables. mapBindings fills five slots; four go to the superclass and
 * the root stays here. executeBindings has nothing to apply and only clears the flag set by
 * invalidateAll. hasPendingBindings is therefore true from construction until the first pass runs.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
public class RecyclerBinding6 extends ImageListBinding {

    /**
     * One key comes from a library's R class rather than a literal id; mapBindings treats it like
     * any other id.
     */
    public static final android.util.SparseIntArray viewIndexById = new android.util.SparseIntArray();

    static {
        viewIndexById.put(2131297435, 1);
        viewIndexById.put(com.hd.rectificationlib.R.id.recyclerView, 2);
        viewIndexById.put(2131297115, 3);
        viewIndexById.put(2131296456, 4);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RecyclerBinding6(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at index 0 plus indices 1 to 4 from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexById));
    }

    private RecyclerBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 4 comes first. Each cast must
        // match the view inflated at that slot.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so the library can find it from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag exists here, so invalidate-all is bit 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout declares no variables, every id is accepted.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing is the whole pass; after it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
