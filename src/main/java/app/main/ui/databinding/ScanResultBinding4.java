/*
 * Concrete data binding for a scan result layout with an image box, a selectable edit text, a
 * checkbox, and scroll and spacing views, with no variables or binding expressions. The
 * constructor maps twelve slots and hands the views to the base class. invalidateAll marks a
 * single dirty bit and requests a rebind, and executeBindings only clears that bit.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

import com.solnoren.aiocr.ui.fragment.ocr.NoneScrollView;
import com.solnoren.aiocr.ui.fragment.ocr.ScrollBoxImageView;
import com.solnoren.aiocr.ui.fragment.ocr.SelectionEditText;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import androidx.databinding.DataBindingComponent;
public class ScanResultBinding4 extends SelectionPanelBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 through 11 hold views found by id, and slot 0 is the root LinearLayout, which is
        // kept in mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297494, 1);
        sViewsWithIds.put(2131297956, 2);
        sViewsWithIds.put(2131296427, 3);
        sViewsWithIds.put(2131298050, 4);
        sViewsWithIds.put(2131297563, 5);
        sViewsWithIds.put(2131298565, 6);
        sViewsWithIds.put(2131297480, 7);
        sViewsWithIds.put(2131296656, 8);
        sViewsWithIds.put(2131296858, 9);
        sViewsWithIds.put(2131296588, 10);
        sViewsWithIds.put(2131298551, 11);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;

    public ScanResultBinding4(DataBindingComponent bindingComponent, View root) {
        // Twelve slots are needed, one for the root and eleven for the id-mapped views, and there
        // are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ScanResultBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: the first
        // is slot 3, cast to ScrollBoxImageView, and the last is slot 6, cast to RoundRectView.
        super(bindingComponent, root, 0
            , (ScrollBoxImageView) bindings[3]
            , (TextView) bindings[10]
            , (CheckBox) bindings[8]
            , (SelectionEditText) bindings[9]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (NoneScrollView) bindings[2]
            , (Space) bindings[4]
            , (Space) bindings[11]
            , (RoundRectView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root is tagged with this binding so the binding can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
