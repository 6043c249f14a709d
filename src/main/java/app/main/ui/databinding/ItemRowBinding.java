/*
 * Binds a row layout by mapping the inflated tree once into a five-slot array. Four views go to
 * RelativeTextBinding, and slot 0 is kept as the root RelativeLayout. The root is then tagged with
 * this binding and marked dirty. dirtyFlags is set by invalidateAll, cleared by executeBindings
 * and reported by hasPendingBindings, each under the object lock.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
public class ItemRowBinding extends RelativeTextBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297896, 1);
        sViewsWithIds.put(2131297692, 2);
        sViewsWithIds.put(2131297122, 3);
        sViewsWithIds.put(2131298489, 4);
    }

    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    public ItemRowBinding(DataBindingComponent component, View root) {
        // The count of 5 is the highest slot, 4, plus one for the root.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    // 视图只映射一次，再交给父类构造
    private ItemRowBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots go to the parent in the order 3, 2, 1, 4. The TextViews in slots 2 and 4 share a
        // type, so swapping them would still compile.
        super(component, root, 0,
                (AppCompatImageView) bindings[3],
                (TextView) bindings[2],
                (RelativeLayout) bindings[1],
                (TextView) bindings[4]
        );
        this.dirtyFlags = 0xffffffffffffffffL;

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        invalidateAll();
    }

    // 脏标记未清除时返回 true
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    // 清除脏标记
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    // 不处理任何变量，始终返回 true
    @Override
    public boolean setVariable(int index, Object obj) {
        return true;
    }

    // 置脏标记后通知父类
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the parent was given a count of 0, so this always reports
        // no change.
        return false;
    }
}
