/*
 * Holds the five views of a location-watermark layout and binds no variables. Slot 0 is the root
 * rotating frame, and slots 1 to 4 come from the id map. The dirty flag only records that a pass
 * is pending; executeBindings clears it and sets nothing on the views.
 */
package app.ocr.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.RotationLayout;
import com.solnoren.aiocr.ui.view.TouchLayout;

import app.ocr.core.R;

/**
 * Binding of layout/fragment_rotation_second_location, the location watermark of the camera page:
 * the rotating frame, the movable content, the location icon and the location and date texts.
 */
public class FragmentRotationSecondLocationBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot; the root is not in this map and takes slot 0.
     */
    public static final SparseIntArray viewIds;
    public long pendingFlags;
    public final RotationLayout rotateLayout;
    public final TouchLayout touchLayout;
    public final ImageView ivLocation;
    public final TextView tvLocation;
    public final TextView tvDate;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.touch_layout, 1);
        viewIds.put(R.id.iv_location, 2);
        viewIds.put(R.id.tv_location, 3);
        viewIds.put(R.id.tv_date, 4);
    }

    /**
     * The only way to build this binding, since the constructor is private; it maps five slots.
     */
    public static FragmentRotationSecondLocationBinding bind(DataBindingComponent component, View view) {
        return new FragmentRotationSecondLocationBinding(component, view,
                ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private FragmentRotationSecondLocationBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        this.rotateLayout = (RotationLayout) bindings[0];
        this.touchLayout = (TouchLayout) bindings[1];
        this.ivLocation = (ImageView) bindings[2];
        this.tvLocation = (TextView) bindings[3];
        this.tvDate = (TextView) bindings[4];
        // Clears the root's layout tag.
        this.rotateLayout.setTag(null);
        this.pendingFlags = -1;
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough with no variables; it keeps hasPendingBindings true until the next
            // executeBindings.
            this.pendingFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
