/*
 * Binds a screen whose FrameLayout root holds a RecyclerView, a LinearLayout, an ImageView and a
 * TextView, with no variables. The constructor maps five slots through the id table, gives slots 1
 * to 4 to the parent in the order it expects, keeps slot 0 as frameRoot and tags the root with
 * this binding. invalidateAll sets the dirty flag, and executeBindings clears it without changing
 * any view.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.rectificationlib.R;

import androidx.databinding.DataBindingComponent;
public class RecyclerScreenBinding extends RecyclerPanelBinding {

    public static final SparseIntArray sViewsWithIds;

    public final FrameLayout frameRoot;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 comes from the library's recyclerView id; slots 2 to 4 come from literal ids.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(2131296531, 2);
        sViewsWithIds.put(2131297244, 3);
        sViewsWithIds.put(2131298340, 4);
    }

    public RecyclerScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RecyclerScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This order differs from slot order: slot 2 is passed first, and the RecyclerView in slot
        // 1 is third.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[4]
            );
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
