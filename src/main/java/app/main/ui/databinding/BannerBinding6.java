/*
 * Concrete binding with no variables. It collects a FrameLayout root and two views, hands the two
 * views to BannerBinding, and registers itself on the root view. Each rebind has nothing to apply
 * and only clears its dirty flag.
 */
package app.main.ui.databinding;

import android.view.View;

public class BannerBinding6 extends BannerBinding {

    /**
     * Maps resource ids to slots in the bindings array: the two ids here become slots 1 and 2,
     * while slot 0 has no entry.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(2131296395, 1);
        sViewsWithIds.put(2131296602, 2);
    }

    // views
    public final android.widget.FrameLayout bannerLayout;

    public BannerBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has three slots: 0 becomes bannerLayout, 1 the WenldBanner and 2 the TextView,
        // all gathered by mapBindings before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BannerBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.wenld.wenldbanner.WenldBanner) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.bannerLayout = (android.widget.FrameLayout) bindings[0];
        this.bannerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind; the pass it schedules simply clears the
            // flag again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every id without storing anything, since this class holds no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
