/*
 * Binds a layout with one text view by mapping the inflated tree once into a two-slot array. Slot
 * 1 goes to TitleBinding, and slot 0 is kept as the root FrameLayout. The root is tagged with this
 * binding and then marked dirty. dirtyFlags is set by invalidateAll, cleared by executeBindings
 * and reported by hasPendingBindings, each under the object lock.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
/**
 * 单文本处理
 */
public class SingleTextBinding2 extends TitleBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The single mapped key takes slot 1 because slot 0 holds the root.
        sViewsWithIds.put(2131298423, 1);
    }

    public final FrameLayout rootLayout;
    public long dirtyFlags;

    public SingleTextBinding2(DataBindingComponent component, View root) {
        // The count of 2 covers the root in slot 0 and the text view in slot 1.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
    }

    // 视图只映射一次，再交给父类构造
    private SingleTextBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (TextView) bindings[1]
        );

        // Non-zero from the start, so hasPendingBindings returns true until executeBindings clears it.
        this.dirtyFlags = 0xffffffffffffffffL;

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        // Overwrites the all-ones value with 1 and requests a rebind. Both values are non-zero, so
        // pending stays true until executeBindings runs.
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
        return false;
    }
}
