/*
 * Binds a settings row whose two clickable views share one click listener. The public constructor
 * collects views into a ten-slot array. The private one passes them to SettingsBindingBase, clears
 * the tags of center and coinIcon and registers on root. Bit 0x1 marks a listener change and bit
 * 0x2 a full rebind; executeBindings takes both under the lock and attaches the listener when
 * either is set.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class SettingsItemBinding extends SettingsBindingBase {

    /**
     * Maps seven view ids to slots 3 to 9; slot 0 is the root, and slots 1 and 2 are not listed
     * here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131296902, 3);
        sViewsWithIds.put(2131297568, 4);
        sViewsWithIds.put(2131298314, 5);
        sViewsWithIds.put(2131296526, 6);
        sViewsWithIds.put(2131296708, 7);
        sViewsWithIds.put(2131296755, 8);
        sViewsWithIds.put(2131297295, 9);

    }
    public final ConstraintLayout rootLayout;

    public SettingsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Receives the views collected by mapBindings.
    private SettingsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 1, 6, 7, 8, 3, 9, 2, 4, 5, and this argument order is what
        // ties each slot to a field of SettingsBindingBase.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1], (TextView) bindings[6], (ConstraintLayout) bindings[7], (FrameLayout) bindings[8], (FrameLayout) bindings[3], (ImageView) bindings[9], (LinearLayout) bindings[2], (RelativeLayout) bindings[4], (AppCompatTextView) bindings[5]
        );
        this.center.setTag(null);
        this.coinIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the click listener; other ids return false and leave the state unchanged.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // OR keeps a pending 0x2 set. Example: flags of 0x2 after construction become 0x3, and
            // executeBindings still wires both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a listener set after the snapshot raises a new bit
            // instead of being lost.
            mDirtyFlags = 0;
        }
        final android.view.View.OnClickListener clickListener = this.clickListener;

        // Listener changed or a full rebind is pending.
        if ((dirtyFlags & 0x3L) != 0) {
            this.center.setOnClickListener(clickListener);
            this.coinIcon.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
