/*
 * Binds a layout made of an image and a watermark view by mapping the inflated tree once into a
 * three-slot array and passing both views to ImageWatermarkBindingBase. The private constructor
 * keeps slot 0 as the root ConstraintLayout and tags the root with this binding. dirtyFlags is the
 * only mutable state: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it, each under the object lock.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.WaterMarkView;

import org.pytorch.R;

import androidx.databinding.DataBindingComponent;
public class ImageWatermarkBinding extends ImageWatermarkBindingBase {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the array returned by mapBindings. Slot 0 is kept for the root, so the
        // mapped ids start at 1.
        sViewsWithIds.put(R.id.image, 1);
        // A raw key sits beside the named one and fills slot 2, which the constructor casts to
        // WaterMarkView.
        sViewsWithIds.put(2131297603, 2);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public ImageWatermarkBinding(DataBindingComponent component, View root) {
        // The count of 3 covers the root in slot 0 and the two mapped views in slots 1 and 2.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    // 视图只映射一次，再交给父类构造
    private ImageWatermarkBinding(DataBindingComponent component, View root, Object[] bindings) {
        // If either slot holds a view of another type, this cast throws ClassCastException before
        // any field of this class is set.
        super(component, root, 0, (ImageView) bindings[1], (WaterMarkView) bindings[2]);
        this.dirtyFlags = 0xffffffffffffffffL;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        // Sets dirtyFlags to 1 and requests a rebind. Both 1 and the all-ones value are non-zero,
        // so hasPendingBindings stays true until executeBindings runs.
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
