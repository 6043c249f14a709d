/*
 * Concrete binding for an overlay layout with a ConstraintLayout root, an image and a title text,
 * built on ItemHeaderBinding and holding no variables. The constructor maps the three views by
 * slot and invalidates once. executeBindings only clears the dirty flag, so hasPendingBindings
 * turns false after the first pass and stays false until invalidateAll runs again.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class LoadingOverlayBinding extends ItemHeaderBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is handed to ItemHeaderBinding as the title view and slot 2 as the image view,
        // matching the order of that constructor's parameters.
        sViewsWithIds.put(2131298344, 1);
        sViewsWithIds.put(2131297355, 2);
    }
    // views
    public final ConstraintLayout rootLayout;

    public LoadingOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root in slot 0 plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LoadingOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = -1L;

    /**
     * Returning false means no observed field ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
