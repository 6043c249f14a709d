/*
 * Binds a list panel: mapBindings collects five views, slots 1 to 4 (a text view, a linear layout,
 * a relative layout and a RecyclerView) go to the RecyclerPanelBinding4 base, and slot 0 becomes
 * rootLayout. With no variables, the dirty flag only tracks invalidateAll: it is set to 1 and a
 * rebind is requested. executeBindings then resets it to 0.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.rectificationlib.R;

import androidx.databinding.DataBindingComponent;
public class RecyclerListBinding5 extends RecyclerPanelBinding4 {

    public static final SparseIntArray viewIds;

    static {
        // Maps view ids to slots 1 to 4; the key for slot 2 is taken from an imported R class.
        viewIds = new SparseIntArray();
        viewIds.put(2131297494, 1);
        viewIds.put(R.id.recyclerView, 2);
        viewIds.put(2131297504, 3);
        viewIds.put(2131296436, 4);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public RecyclerListBinding5(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIds));
    }

    // Receives the mapped views so they can be passed on to the super constructor.
    private RecyclerListBinding5(DataBindingComponent component, View root, Object[] data) {
        super(component, root, 0, (TextView) data[4], (LinearLayout) data[1], (RelativeLayout) data[3],
                (RecyclerView) data[2]);
        dirtyFlags = -1L;

        rootLayout = (LinearLayout) data[0];
        // Clears the tag on the root layout once mapping is done.
        rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id while storing nothing.
        return true;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
