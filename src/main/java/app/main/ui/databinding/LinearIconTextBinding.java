/*
 * Binds a three-slot layout with a LinearLayout root, an image and a text view, and binds no
 * expressions. mapBindings fills the slot array, the two child views go to IconLabelBinding, and
 * the root is kept in rootLayout. dirtyFlags, guarded by the instance lock, is the only state:
 * invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hd.rectificationlib.R;

import androidx.databinding.DataBindingComponent;
public class LinearIconTextBinding extends IconLabelBinding {
    /**
     * Fills slot 1 from a numeric key and slot 2 from tv_title in a library R class. Slot 0 is the
     * root, which needs no entry.
     */
    public static final SparseIntArray childIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        LinearIconTextBinding.childIdMap.put(2131297284, 1);
        LinearIconTextBinding.childIdMap.put(R.id.tv_title, 2);
    }

    public LinearIconTextBinding(final DataBindingComponent component, final View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, LinearIconTextBinding.childIdMap));
    }

    private LinearIconTextBinding(final DataBindingComponent component, final View root, final Object[] objects) {
        // Slot 1 must hold an ImageView and slot 2 a TextView, or the casts fail with
        // ClassCastException.
        super(component, root, 0, (ImageView) objects[1], (TextView) objects[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag((Object) null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find the binding from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        // Replaces the -1 with 1 and requests a rebind, so a binding pass is pending as soon as
        // construction ends.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a binding pass only clears the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Reports any variable id as handled without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }
}
