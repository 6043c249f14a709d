/*
 * Concrete binding for a toolbar layout that finds its views by slot and sets one shared click
 * listener on the action container, logo, indicator, checkbox row and two action titles.
 * setListener stores the listener, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings clears the bits and reapplies the listener to all six views when
 * either bit is set. The stored listener may be null, in which case the views are given a null
 * listener on the next pass.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ItemToolbarBinding extends BaseToolbarBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids of views with no binding expression, mapped to slots 7 to 10 of the eleven-slot
        // array built by mapBindings. No included layouts exist, so the include table passed is
        // null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296658, 7);
        sViewsWithIds.put(2131298484, 8);
        sViewsWithIds.put(2131297711, 9);
        sViewsWithIds.put(2131297710, 10);
    }
    // views
    public final RelativeLayout rootLayout;

    public ItemToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ItemToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[1]
            , (AppCompatImageView) bindings[6]
            , (RelativeLayout) bindings[2]
            , (AppCompatCheckBox) bindings[7]
            , (LinearLayout) bindings[3]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        this.actionContainer.setTag(null);
        this.ivLogo.setTag(null);
        this.indicator.setTag(null);
        this.rlCheckbox.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFirstActionTitle.setTag(null);
        this.tvSecondActionTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass. It lies inside mask 0x3, so the listener is set again
                // even if it never changed.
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
        // Only variable id 1, the listener, belongs to this layout. Other ids return false.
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
            // The flags are read and cleared under the same lock the setter uses. A setListener
            // that races this pass therefore leaves bit 0x1 set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Worked through: the constructor leaves the flags at 0x2, so the first pass sees 0x2 &
        // 0x3 = 2 and sets all six views, even while the listener is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionContainer.setOnClickListener(clickListener);
            this.ivLogo.setOnClickListener(clickListener);
            this.indicator.setOnClickListener(clickListener);
            this.rlCheckbox.setOnClickListener(clickListener);
            this.tvFirstActionTitle.setOnClickListener(clickListener);
            this.tvSecondActionTitle.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long dirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
