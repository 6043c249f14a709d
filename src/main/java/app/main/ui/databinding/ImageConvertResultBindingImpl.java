/*
 * Concrete binding for image_convert_result that finds its three TextViews by id. The static map
 * sends each id to a slot, and mapBindings fills a four-slot array with the root in slot 0. The
 * constructor then hands slots 1 to 3 to the base class in title, subtitle, button order.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solnoren.aiocr.R;

/**
 * The image_convert_result layout's binding: it declares no variables, so a rebind only clears
 * the dirty flag.
 */
public class ImageConvertResultBindingImpl extends ImageConvertResultBinding {
    /**
     * Each id maps to the position of its constructor argument: result_title to 1, result_subtitle
     * to 2 and btn_continue to 3. Reordering these swaps which field holds which view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.result_title, 1);
        sViewsWithIds.put(R.id.result_subtitle, 2);
        sViewsWithIds.put(R.id.btn_continue, 3);
    }

    private long mDirtyFlags = -1L;

    public ImageConvertResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ImageConvertResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues the first rebind; in this class, only invalidateAll sets the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
