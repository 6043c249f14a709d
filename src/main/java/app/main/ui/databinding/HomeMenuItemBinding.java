/*
 * Binds one HomeMenu onto a row: its icon resource goes to leftIcon and its name resource to
 * caption. setMenu stores the menu, sets dirty bit 1, notifies observers of property 4 and
 * requests a rebind, while invalidateAll sets bit 2. executeBindings takes and clears the bits
 * under the lock. If either bit is set, it reads the two resource ids from the current menu and
 * writes them to the views.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.solnoren.aiocr.model.bean.HomeMenu;

import androidx.databinding.DataBindingComponent;
public class HomeMenuItemBinding extends MenuItemBinding {
    /**
     * Maps one view id to slot 3, which the base class receives as its second image view.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131297324, 3);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 marks a new menu and bit 2 a full invalidation; the constructor's invalidateAll
     * replaces the -1 start value with 2.
     */
    public long mDirtyFlags = -1L;
    public HomeMenuItemBinding(DataBindingComponent androidxDatabindingComponent, View root) {
        this(
                androidxDatabindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        androidxDatabindingComponent,
                        root,
                        4,
                        null,
                        sViewIds));
    }

    private HomeMenuItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[2]
        );

        // Clears the marker tags on the bound views so no tag remains on them after mapping.
        this.leftIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.caption.setTag(null);
        // Stores this binding on the root so the runtime can retrieve it from the view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the menu variable; other ids return false, and a value that is not a HomeMenu
        // fails the cast.
        if (4 == variableId) {
            setMenu((HomeMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(HomeMenu menu) {
        this.menu = menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setMenu call after this point marks
            // a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int captionId = 0;
        int icon = 0;
        HomeMenu menu = this.menu;
        // With a null menu, both ids stay 0 and are still written to the views below.
        if ((dirtyFlags & 3L) != 0) {
            if(menu != null) {
                captionId = menu.getNameRes();
                icon = menu.getIcon();
            }
        }
        // Same mask as above: after setMenu the flags hold 1 and after invalidateAll they hold 2,
        // and either gives a nonzero result with 3.
        if ((dirtyFlags & 3L) != 0) {
            this.leftIcon.setImageResource(icon);
            this.caption.setText(captionId);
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
