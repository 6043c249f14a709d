/*
 * Concrete data binding for a tabbed page with a FrameLayout root that holds two image buttons, a
 * TabLayout and a ViewPager2, and has no variables or binding expressions. Views are mapped into
 * five slots and given to the base class. The single dirty bit set by invalidateAll is cleared by
 * executeBindings without touching any view.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.library.R;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
public class TabPageBinding extends TabPagerBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 3 are the two image buttons, slot 2 is the TabLayout and slot 4 is the
        // ViewPager2, while slot 0 is the root frame.
        sViewsWithIds.put(2131296455, 1);
        sViewsWithIds.put(2131298105, 2);
        sViewsWithIds.put(2131296456, 3);
        sViewsWithIds.put(2131298584, 4);
    }
    /**
     * Every bit starts set, so a pending binding is reported until the first executeBindings
     * clears the flags.
     */
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout mboundView0;

    public TabPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private TabPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[3]
            , (TabLayout) bindings[2]
            , (ViewPager2) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
