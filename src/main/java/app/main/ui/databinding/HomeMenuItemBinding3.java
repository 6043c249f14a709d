/*
 * Binds one HomeMenu to a row view, showing its icon in arrowImage and its name resource in
 * titleView. The public constructor maps the row's five views into an array, hands four of them to
 * the parent, tags itself on the root and marks everything dirty. setMenu, or setVariable with id
 * 4, stores the menu and sets a dirty bit. executeBindings later takes and clears the bits under
 * the lock and, if either of the two low bits is set, writes both values to the views.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.solnoren.aiocr.model.bean.HomeMenu;

import androidx.databinding.DataBindingComponent;
public class HomeMenuItemBinding3 extends HomeMenuItemBinding2 {

    /**
     * Maps two layout view ids to array slots 4 and 3 for mapBindings to fill.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a new menu and bit 0x2 a full invalidation; -1 starts with every bit set until
     * the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297294, 4);
        sViewsWithIds.put(2131297494, 3);
    }

    public HomeMenuItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private HomeMenuItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.arrowImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 from setMenu is dropped here;
                // 0x2 alone still passes the 0x3 test in executeBindings.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int getNameRes = 0;
        int getIcon = 0;
        HomeMenu menu = this.menu;

        // With a null menu both values stay 0, and the block below still passes those zeros to the
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (menu != null) {
                    // read menu.nameRes
                    getNameRes = menu.getNameRes();
                    // read menu.icon
                    getIcon = menu.getIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.arrowImage.setImageResource(getIcon);
            this.titleView.setText(getNameRes);
        }
    }

    @Override
    public void setMenu(HomeMenu Menu) {
        this.menu = Menu;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 4 is the same variable id that setVariable accepts for the menu.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 4 :
                setMenu((HomeMenu) variable);
                break;
            default:
                // Any other id is ignored and reported as not set by returning false.
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
