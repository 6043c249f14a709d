/*
 * Concrete data binding for a card layout rooted in a FrameLayout. It maps four views through
 * viewIndexes, passes two RoundRectViews and a TextView to RoundRectBinding, and keeps the root.
 * The dirty flag is its only state: it is set on construction and cleared by executeBindings,
 * which writes no view.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.hd.rectificationlib.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class RoundCardBinding extends RoundRectBinding {
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;
    public final FrameLayout rootLayout;

    public RoundCardBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot zero is read as the root FrameLayout, and slots one to three come from
        // viewIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, (IncludedLayouts) null
                , viewIndexes));
    }

    // Receives the views found by mapBindings, indexed as in viewIndexes.
    private RoundCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.layer_shadow maps to 3 and becomes the first RoundRectView argument, and
        // R.id.image_content maps to 2 and becomes the second. Swapping the two still compiles,
        // since both share a type.
        super(bindingComponent, root, 0 ,
                (RoundRectView) bindings[3]
                , (RoundRectView) bindings[2]
                , (TextView) bindings[1]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves one pending bit and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.tv_text, 1);
        viewIndexes.put(R.id.image_content, 2);
        viewIndexes.put(R.id.layer_shadow, 3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
