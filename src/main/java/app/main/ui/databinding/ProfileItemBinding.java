/*
 * Concrete binding for a profile row that maps nine view slots. It hands eight of them to
 * BaseProfileBinding and keeps the FrameLayout root itself. One click listener is shared by six
 * text views. setListener stores it, sets bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x2. executeBindings clears the flags and sets the listener on all six texts when either bit
 * is set.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ProfileItemBinding extends BaseProfileBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Two views without binding expressions go to slots 7 and 8. Slots 1 to 6 come from the
        // views' binding tags, and slot 0 is the root.
        sViewsWithIds.put(2131298344, 7);
        sViewsWithIds.put(2131298560, 8);
    }
    // views
    public final FrameLayout rootLayout;

    public ProfileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ProfileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            );
        // The six tagged texts have their tags cleared once mapped. The text in slot 7 and the row
        // in slot 8 were found by id and have no tag to clear.
        this.fifthText.setTag(null);
        this.firstText.setTag(null);
        this.fourthText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondText.setTag(null);
        this.sixthText.setTag(null);
        this.thirdText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        // Variable id 1 is the listener. Any other id is rejected with false.
        if (1 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(android.view.View.OnClickListener Listener) {
        this.clickListener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a concurrent setListener sets a
            // fresh bit rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Example: setListener alone leaves the flags at 0x1, and 0x1 & 0x3 is 1, so all six texts
        // get the new listener. A full invalidation leaves 0x2, which passes the same mask.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstText.setOnClickListener(clickListener);
            this.secondText.setOnClickListener(clickListener);
            this.thirdText.setOnClickListener(clickListener);
            this.fourthText.setOnClickListener(clickListener);
            this.fifthText.setOnClickListener(clickListener);
            this.sixthText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long dirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
