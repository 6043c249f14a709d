/*
 * Binds a grid layout by mapping the inflated tree once into an eleven-slot array. Ten of those
 * views go to RowGroupBinding. The public constructor runs mapBindings, and the private one casts
 * each slot to its view type, keeps slot 0 as the root FrameLayout and tags the root with the
 * binding. dirtyFlags is the only mutable state: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reports whether it is non-zero.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
public class HomeGridBinding extends RowGroupBinding {
    /**
     * Ten keys map to slots 1 to 10, leaving slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296711, 1);
        sViewsWithIds.put(2131298277, 2);
        sViewsWithIds.put(2131297262, 3);
        sViewsWithIds.put(2131297486, 4);
        sViewsWithIds.put(2131297474, 5);
        sViewsWithIds.put(2131297475, 6);
        sViewsWithIds.put(2131297476, 7);
        sViewsWithIds.put(2131297477, 8);
        sViewsWithIds.put(2131297478, 9);
        sViewsWithIds.put(2131297479, 10);
    }

    public final FrameLayout rootLayout;
    public long dirtyFlags;

    public HomeGridBinding(DataBindingComponent component, View root) {
        // The count of 11 is the highest slot, 10, plus one for the root.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, sViewsWithIds));
    }

    // 视图只映射一次，再交给父类构造
    private HomeGridBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are passed out of order: 1 and 3, then 5 to 10 as the six LinearLayouts, then 4
        // and 2. The parent's parameter order decides which view lands in which field, so
        // reordering the LinearLayouts here swaps them without a compile error.
        super(component, root, 0,
                (ConstraintLayout) bindings[1],
                (ImageView) bindings[3],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[4],
                (TextView) bindings[2]
        );
        this.dirtyFlags = 0xffffffffffffffffL;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Stores this binding on the root under the data-binding tag key, so a later lookup on
        // that view returns this instance.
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
        // Any index and any object, null included, are accepted and dropped, so no variable ever
        // marks this binding dirty.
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
        // No fields are observed, since the parent was given a count of 0, so this always returns
        // false.
        return false;
    }
}
