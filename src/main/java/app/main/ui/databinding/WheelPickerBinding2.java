/*
 * Binds a wheel picker layout by mapping the inflated tree once into a five-slot array. Four
 * views, a button, a text view, a RelativeLayout and a WheelView, go to WheelPickerBinding3. The
 * root FrameLayout in slot 0 is kept, tagged with this binding and then marked dirty. dirtyFlags
 * is set by invalidateAll, cleared by executeBindings and reported by hasPendingBindings, each
 * under the object lock.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import androidx.databinding.DataBindingComponent;
public class WheelPickerBinding2 extends WheelPickerBinding3 {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297895, 1);
        sViewsWithIds.put(2131296456, 2);
        sViewsWithIds.put(2131298628, 3);
        sViewsWithIds.put(2131296607, 4);
    }

    public final FrameLayout rootLayout;
    public long dirtyFlags;

    public WheelPickerBinding2(DataBindingComponent component, View root) {
        // The count of 5 is the highest slot, 4, plus one for the root.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    // 视图只映射一次，再交给父类构造
    private WheelPickerBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are passed in the order 2, 4, 1, 3, and each has a different view type. If the
        // layout puts a view of another type in one of those slots, the cast throws
        // ClassCastException before any field is set.
        super(component, root, 0,
                (AppCompatImageButton) bindings[2],
                (TextView) bindings[4],
                (RelativeLayout) bindings[1],
                (WheelView) bindings[3]
        );

        this.dirtyFlags = 0xffffffffffffffffL;

        this.rootLayout = (FrameLayout) bindings[0];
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
        // No fields are observed, since the parent was given a count of 0, so this always returns
        // false.
        return false;
    }
}
