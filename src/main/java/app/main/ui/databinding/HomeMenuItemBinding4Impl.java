/*
 * Binds one tool tile to a HomeMenu. setMenu stores the menu, sets dirty bit 0 and requests a
 * rebind, and executeBindings then sets the icon and the name from it. The icon and name views are
 * found by their binding tags, while the badge view is found by its id.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.model.bean.HomeMenu;

/**
 * Binds layout/home_menu_item_4 (one tool of the Tools tab): the menu's icon and name; the badge
 * (iv_free) is set by the menu sources.
 */
public class HomeMenuItemBinding4Impl extends HomeMenuItemBinding4 {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // iv_free has no binding tag, so it is mapped by id into slot 3, after the tagged slots 1
        // and 2.
        sViewsWithIds.put(com.solnoren.aiocr.R.id.iv_free, 3);
    }

    private long mDirtyFlags = -1L;

    public HomeMenuItemBinding4Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HomeMenuItemBinding4Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 1, then the id-mapped slot 3, then slot 2.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Only the tagged views are cleared; the badge was matched by id, not by tag.
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the all-bit. executeBindings tests no bits, so any non-zero value leads to
            // the same full update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setMenu(HomeMenu menu) {
        this.menu = menu;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        HomeMenu menu = this.menu;
        // With no menu set, nothing is touched, and the views keep whatever the layout or an
        // earlier menu put there.
        if (menu != null) {
            // getIcon goes to setImageResource, so it must be a drawable resource id.
            this.iconImage.setImageResource(menu.getIcon());
            this.titleText.setText(menu.getNameRes());
        }
    }
}
