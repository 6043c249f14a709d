/*
 * Binds a settings layout with three switches by mapping the inflated tree once into a six-slot
 * array. Five views go to BaseSwitchBinding, and slot 0 is kept as the root LinearLayout. The root
 * is tagged with this binding and marked dirty. dirtyFlags is set by invalidateAll, cleared by
 * executeBindings and reported by hasPendingBindings, each under the object lock.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
public class SettingsSwitchBinding extends BaseSwitchBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298100, 1);
        sViewsWithIds.put(2131298099, 2);
        sViewsWithIds.put(2131296496, 3);
        sViewsWithIds.put(2131298290, 4);
        sViewsWithIds.put(2131298102, 5);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public SettingsSwitchBinding(DataBindingComponent component, View root) {
        // The count of 6 is the highest slot, 5, plus one for the root.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds));
    }

    // 视图只映射一次，再交给父类构造
    private SettingsSwitchBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are passed in the order 3, 2, 1, 5, 4, and the three SwitchCompat views come from
        // slots 2, 1 and 5. Because they share a type, swapping two of them compiles but binds the
        // wrong switch.
        super(component, root, 0,
                (LinearLayout) bindings[3],
                (SwitchCompat) bindings[2],
                (SwitchCompat) bindings[1],
                (SwitchCompat) bindings[5],
                (TextView) bindings[4]
        );

        this.dirtyFlags = 0xffffffffffffffffL;
        this.rootLayout = (LinearLayout) bindings[0];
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
        // Every call returns true and stores nothing, so no variable ever marks this binding
        // dirty.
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
