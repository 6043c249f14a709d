/*
 * Fills the preview container and page image of its base from tagged views and binds no variables,
 * so all sizing and image loading happen in the code that holds the binding. Construction maps the
 * views, clears their tags, registers on the root and invalidates. executeBindings then only sets
 * the dirty flags to zero under the lock.
 */
package app.core.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

// Binds layout/vm_pdf2image_preview: its views are tagged binding_1..2 in the order of the base class.
public class ItemA4PreviewBindingImpl extends ItemA4PreviewBinding {
    private long mDirtyFlags = -1;

    public ItemA4PreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, slot 1 the container and slot 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemA4PreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1],
                (ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.previewContainer.setTag(null);
        this.ivPreview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
