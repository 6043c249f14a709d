/*
 * Binds a rotatable item: mapBindings collects six views and passes all of them to the
 * RotationPreviewBinding base, with slot 0 holding the RotationLayout, so this class keeps no root
 * field of its own. It tags the root with itself and calls invalidateAll. With no variables,
 * executeBindings only resets the dirty flag.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.RotationLayout;
import com.solnoren.aiocr.ui.view.TouchLayout;

import androidx.databinding.DataBindingComponent;
public class RotationItemBinding extends RotationPreviewBinding {

    /**
     * Created at its declaration and filled in the static block below, mapping view ids to slots 1
     * to 5.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131298201, 1);
        viewIds.put(2131298421, 2);
        viewIds.put(2131298266, 3);
        viewIds.put(2131297308, 4);
        viewIds.put(2131298320, 5);
    }

    public long dirtyFlags;

    public RotationItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIds));
    }

    // Receives the mapped views so they can be passed on to the super constructor.
    private RotationItemBinding(DataBindingComponent component, View root, Object[] data) {
        super(component, root, 0, (ImageView) data[4], (RotationLayout) data[0], (TouchLayout) data[1],
                (TextView) data[3], (TextView) data[5], (TextView) data[2]);
        dirtyFlags = -1L;

        // rotateLayout comes from the RotationPreviewBinding base; its tag is cleared after
        // mapping.
        rotateLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until the first executeBindings clears the flag.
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
