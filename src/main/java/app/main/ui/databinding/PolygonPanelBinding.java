/*
 * Binds a ten-slot layout around a PolygonView, with a LinearLayout root, six LinearLayout groups
 * and two text views, and binds no expressions. The public constructor has mapBindings fill slots
 * 1 to 9 from childIdMap. The private one passes those views to PolygonPanelBinding2 and keeps
 * slot 0 as rootLayout. dirtyFlags under the instance lock is the only state: invalidateAll sets
 * it to 1, hasPendingBindings reads it and executeBindings clears it.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.bravotra.mesurecore.view.PolygonView;

import androidx.databinding.DataBindingComponent;
public class PolygonPanelBinding extends PolygonPanelBinding2 {
    /**
     * Nine keys fill slots 1 to 9 one to one, and slot 0 is the root.
     */
    public static final SparseIntArray childIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        PolygonPanelBinding.childIdMap.put(2131297768, 1);
        PolygonPanelBinding.childIdMap.put(2131298411, 2);
        PolygonPanelBinding.childIdMap.put(2131298555, 3);
        PolygonPanelBinding.childIdMap.put(2131296621, 4);
        PolygonPanelBinding.childIdMap.put(2131296561, 5);
        PolygonPanelBinding.childIdMap.put(2131296455, 6);
        PolygonPanelBinding.childIdMap.put(2131296461, 7);
        PolygonPanelBinding.childIdMap.put(2131296525, 8);
        PolygonPanelBinding.childIdMap.put(2131298330, 9);
    }

    public PolygonPanelBinding(final DataBindingComponent component, final View root) {
        // 10 is the slot count, 0 through 9, one more than the highest value in childIdMap.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, null, PolygonPanelBinding.childIdMap));
    }

    private PolygonPanelBinding(final DataBindingComponent component, final View root, final Object[] objects) {
        // Slots 6, 7, 8, 5 and 4 come first to match PolygonPanelBinding2's parameter order. Slot
        // 3, also a LinearLayout, goes last after the PolygonView and the two text views.
        super(component, root, 0, (LinearLayout) objects[6], (LinearLayout) objects[7], (LinearLayout) objects[8], (LinearLayout) objects[5], (LinearLayout) objects[4], (PolygonView) objects[1], (TextView) objects[9], (TextView) objects[2], (LinearLayout) objects[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        // Overwrites the -1 with 1 and asks for a rebind, so a binding pass is pending right after
        // construction.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a pass only resets the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Reports any variable id as handled and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never trigger a rebind.
        return false;
    }
}
