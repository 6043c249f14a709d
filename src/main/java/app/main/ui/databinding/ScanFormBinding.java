/*
 * Binds a scan form layout with eleven view slots. A LinearLayout in slot 0 stays here as
 * rootLayout. The ten id-mapped views go to BaseScanBinding: a banner, two image buttons, a
 * constraint layout, a scroll view, a scan animation view, three text views and an edit text. With
 * no variables and no observed fields, every binding pass only resets dirtyFlags.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.NullMenuEditText;
import com.solnoren.aiocr.ui.view.ScanAnimView;
import com.hd.rectificationlib.R;
import com.wenld.wenldbanner.WenldBanner;

import androidx.databinding.DataBindingComponent;
public class ScanFormBinding extends BaseScanBinding {

    /**
     * Set to 1 by invalidateAll during construction. While it is non-zero, hasPendingBindings
     * reports true until the next executeBindings.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final LinearLayout rootLayout;

    static {
        viewIdMap.put(2131298476, 1);
        viewIdMap.put(2131298485, 2);
        viewIdMap.put(2131297945, 3);
        viewIdMap.put(2131297528, 4);
        viewIdMap.put(2131297483, 5);
        viewIdMap.put(2131296395, 6);
        viewIdMap.put(2131296512, 7);
        viewIdMap.put(2131296571, 8);
        // This entry uses a resource id constant from R. Every slot from 1 to 10 appears exactly
        // once in the table.
        viewIdMap.put(R.id.tv_title, 9);
        viewIdMap.put(2131298252, 10);
    }
    public ScanFormBinding (DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 1 to 10 come from viewIdMap, and slot 0 is the view kept as rootLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private ScanFormBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ten views are passed in BaseScanBinding's parameter order, not slot order. A cast
        // fails with ClassCastException if the view at that slot is of another class.
        super(bindingComponent, root, 0
                , (WenldBanner) bindings[6]
                , (ImageButton) bindings[7]
                , (ImageButton) bindings[8]
                , (ConstraintLayout) bindings[5]
                , (ScrollView) bindings[4]
                , (ScanAnimView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[1]
                , (NullMenuEditText) bindings[2]
        );


        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Registers the binding on its root view so DataBindingUtil lookups can find it.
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
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Executes pending binding.
     */
    @Override
    public void executeBindings() {
        // Only resets the flag, because there are no expressions to evaluate.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }
}
