/*
 * Binds a rounded-image layout with an image view and a text view, and no variables. The
 * constructor maps three slots, passes slots 1 and 2 to the base class, and keeps the
 * RoundRectView root. It then tags the root with this binding and schedules a bind that only
 * clears the dirty flag.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hd.rectificationlib.R;

public class RoundImageBinding extends RoundImageBindingBase {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297300, 1);
        sViewsWithIds.put(R.id.tv_text, 2);
    }
    // views
    public final io.github.florent37.shapeofview.shapes.RoundRectView roundRectView;

    public RoundImageBinding(DataBindingComponent bindingComponent, View root) {
        // There are three slots: 0 for the root, and 1 and 2 for the two ids listed above. A view
        // missing from the layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private RoundImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.roundRectView = (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[0];
        this.roundRectView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // Accepts any id and stores nothing, since there is no variable to hold; callers
            // always get true.
            return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
