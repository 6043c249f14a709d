/*
 * Ties an inflated avatar list item to its views: the public constructor has mapBindings gather
 * the views into a 5-slot array keyed by viewIndexes, and the private one passes slots 1 to 4 to
 * BaseAvatarBinding and keeps slot 0 as the root layout. The only state is dirtyFlags, read and
 * written under the instance lock; invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.hd.rectificationlib.R;

public class AvatarListItemBinding extends BaseAvatarBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    // Maps view ids to their index in the bindings array
    static {
        // Slot 0 is left out of this map, because the constructor reads it as the root
        // ConstraintLayout.
        viewIndexes.put(2131297494, 1);
        viewIndexes.put(2131297301, 2);
        viewIndexes.put(R.id.tv_title, 3);
        viewIndexes.put(2131297355, 4);
    }

    public AvatarListItemBinding(DataBindingComponent bindingComp, View root) {
        this(bindingComp, root, mapBindings(bindingComp, root, 5, null, viewIndexes));
    }

    private AvatarListItemBinding(DataBindingComponent bindingComp, View root, Object[] bindings) {
        super(bindingComp, root, 0,
                (ShapeableImageView) bindings[2],
                (AppCompatImageView) bindings[4],
                (LinearLayoutCompat) bindings[1],
                (TextView) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Only the plain tag is cleared; the keyed dataBinding tag set next is a separate slot on
        // the view.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after the lock is released, so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
