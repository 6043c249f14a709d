/*
 * Binds a search-and-banner layout with eleven slots. A LinearLayout in slot 0 is kept as
 * rootLayout. Slots 1 to 10 are reached by view id and go to SearchBannerBinding2: two Space
 * views, a banner, a RelativeLayout, a LinearLayout, a clearable edit text, an image and three
 * text views. There are no variables, so each binding pass only clears dirtyFlags.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solnoren.frame.views.ClearEditTextView;
import com.wenld.wenldbanner.WenldBanner;

import androidx.databinding.DataBindingComponent;
public class SearchBannerBinding extends SearchBannerBinding2 {

    /**
     * -1 until invalidateAll in the constructor sets it to 1. Any non-zero value makes
     * hasPendingBindings return true.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final LinearLayout rootLayout;

    static {
        viewIdMap.put(2131298048, 1);
        viewIdMap.put(2131298049, 2);
        // The same view id maps to slot 3 here and to slot 6 in ScanFormBinding, because slot
        // indices belong to each layout separately.
        viewIdMap.put(2131296395, 3);
        viewIdMap.put(2131298422, 4);
        viewIdMap.put(2131296838, 5);
        viewIdMap.put(2131296555, 6);
        viewIdMap.put(2131298429, 7);
        viewIdMap.put(2131297378, 8);
        viewIdMap.put(2131296444, 9);
        viewIdMap.put(2131296602, 10);
    }
    public SearchBannerBinding (DataBindingComponent bindingComponent, View root) {
        // Eleven slots, matching the highest mapped index, 10, plus slot 0 for rootLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private SearchBannerBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow SearchBannerBinding2's parameter order, not slot order. Each cast must
        // match the view class found at that slot.
        super(bindingComponent, root, 0
                , (WenldBanner) bindings[3]
                , (RelativeLayout) bindings[9]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[10]
                , (ClearEditTextView) bindings[5]
                , (ImageView) bindings[8]
                , (Space) bindings[1]
                , (Space) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
        );


        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts any variable id without storing a value.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass does nothing but reset the flag, so hasPendingBindings becomes false after
            // the first run.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes are ignored.
        return false;
    }
}
