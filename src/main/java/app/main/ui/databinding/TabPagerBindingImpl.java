/*
 * Sets one click listener on three views of a tab page. executeBindings does not test any bit: it
 * clears the flags and reapplies the current listener on every pass. The 0x1 from setClickListener
 * and the 0x2 from invalidateAll therefore only make hasPendingBindings true and request the
 * rebind.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

// Binds layout/tab_pager: the convert label, the back icon and the search box take the click listener.
public class TabPagerBindingImpl extends TabPagerBinding {
    private long mDirtyFlags = -1;

    public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots; slots 1 to 6 go to the base constructor in its parameter order, and slot 0
        // is not passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1], (AppCompatImageView) bindings[2], (LinearLayout) bindings[3],
                (LinearLayout) bindings[4], (TabLayout) bindings[5], (ViewPager) bindings[6]);
        // Null slots are skipped, so a slot that mapBindings left empty does not stop the tag
        // clearing.
        for (Object view : bindings) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Example: before setClickListener has run, the first pass applies null to label,
        // iconImage and tabContainer.
        View.OnClickListener listener = clickListener;
        label.setOnClickListener(listener);
        iconImage.setOnClickListener(listener);
        tabContainer.setOnClickListener(listener);
    }
}
