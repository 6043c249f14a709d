/*
 * Binds a touch item inside a FrameLayout: mapBindings collects six views, slots 1 to 5 go to the
 * BaseTouchBinding constructor, and slot 0 is kept as rootLayout. With no variables, the only
 * state is dirtyFlags, which invalidateAll sets to 1 and executeBindings clears.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.TouchLayout;

import androidx.databinding.DataBindingComponent;
public class TouchItemBinding extends BaseTouchBinding {

    public static final SparseIntArray viewIds;

    static {
        // Uses the same view ids and slot numbers as RotationItemBinding, but slot 0 here is a
        // FrameLayout rather than a RotationLayout.
        viewIds = new SparseIntArray();
        viewIds.put(2131298201, 1);
        viewIds.put(2131298421, 2);
        viewIds.put(2131298266, 3);
        viewIds.put(2131297308, 4);
        viewIds.put(2131298320, 5);
    }

    public final FrameLayout rootLayout;
    public long dirtyFlags;

    public TouchItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIds));
    }

    // Receives the mapped views so they can be passed on to the super constructor.
    private TouchItemBinding(DataBindingComponent component, View root, Object[] data) {
        super(component, root, 0, (ImageView) data[4], (TouchLayout) data[1], (TextView) data[3],
                (TextView) data[5], (TextView) data[2]);
        dirtyFlags = -1L;

        rootLayout = (FrameLayout) data[0];
        rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Requests the first rebind; hasPendingBindings stays true until it runs.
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
        return true;
    }


    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flag is the whole pass.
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
