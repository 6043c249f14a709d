/*
 * Concrete data binding for a page built around a RecyclerView, a mask view and a rounded frame,
 * with no variables or binding expressions. It only maps views into slots and passes them to the
 * base class. The dirty flag is set by invalidateAll and cleared by executeBindings without
 * updating any view.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.aiocr.ui.view.MaskRectView;
import com.hd.rectificationlib.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import androidx.databinding.DataBindingComponent;
public class RecyclerPageBinding2 extends BaseRecyclerPageBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 through 8 hold views found by id, and slot 0 is the root, so mapBindings is
        // given nine slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298571, 1);
        sViewsWithIds.put(2131297284, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(2131297604, 4);
        sViewsWithIds.put(2131298572, 5);
        sViewsWithIds.put(2131297312, 6);
        sViewsWithIds.put(2131298459, 7);
        sViewsWithIds.put(2131296564, 8);
    }
    /**
     * Every bit starts set, so hasPendingBindings is true before the constructor's invalidateAll
     * narrows the flags to 0x1.
     */
    public long mDirtyFlags = -1L;

    public RecyclerPageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private RecyclerPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which matches onFieldChange never asking for a rebind.
        super(bindingComponent, root, 0
            , (RoundRectView) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[6]
            , (MaskRectView) bindings[4]
            , (RecyclerView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[5]
            );
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets the binding be found from the view later.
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
