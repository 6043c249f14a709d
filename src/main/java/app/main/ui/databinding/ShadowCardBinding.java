/*
 * Binds a card layout with a ShadowLayout, two image views and a text view, and no variables. The
 * constructor maps five slots, hands slots 3, 2, 1 and 4 to the base class, and keeps the
 * LinearLayout root. It then tags the root with this binding and schedules one bind, which only
 * resets the dirty flag.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hd.rectificationlib.R;

public class ShadowCardBinding extends ShadowCardBindingBase {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131298009, 1);
        sViewsWithIds.put(2131297300, 2);
        sViewsWithIds.put(2131297231, 3);
        sViewsWithIds.put(R.id.tv_text, 4);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public ShadowCardBinding(DataBindingComponent bindingComponent, View root) {
        // Five is one more than the highest slot used, 4. Slot 0 holds the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ShadowCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 2. Swapping these two image views would still compile but
        // would assign each view to the other's base-class field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used here. It marks a full bind as due and overwrites the
                // all-ones value from the field initializer.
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
            // Always returns true and stores nothing, because there is no variable to set.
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
