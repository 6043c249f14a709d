/*
 * Concrete binding for an image overlay layout whose root is a RelativeLayout. mapBindings walks
 * the root and fills a two-slot array, and viewIdIndex places the one mapped view id at slot 1.
 * The private constructor casts that slot to ImageView for ImageOverlayBaseBinding and keeps the
 * root in container. The binding holds no variables, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear bit 1 of mDirtyFlags.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class ImageOverlayBinding extends ImageOverlayBaseBinding {

    @NonNull
    public final RelativeLayout container;
    public long mDirtyFlags;
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public ImageOverlayBinding(@NonNull DataBindingComponent Bindings, @NonNull View root) {
        // The length 2 covers the root at slot 0 and the one mapped view at slot 1.
        this(Bindings, root, mapBindings(Bindings, root, 2, null, viewIdIndex));
    }

    // numArr holds the root view at index 0 and the views of viewIdIndex at their indexes
    private ImageOverlayBinding(DataBindingComponent Bindings, View root, Object[] numArr) {
        // The only view the parent receives is slot 1, cast to ImageView; a different view type
        // under that id would fail this cast with a ClassCastException.
        super(Bindings, root, 0, (ImageView) numArr[1]);
        // All bits start dirty until invalidateAll sets 1; hasPendingBindings stays true until executeBindings
        // clears it.
        this.mDirtyFlags = -1L;
        this.container = (RelativeLayout) numArr[0];
        // The root's layout tag has done its work in mapBindings, so it is cleared here.
        this.container.setTag((Object) null);
        // This tag is what DataBindingUtil.getBinding reads to return this binding for the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // Called last, once every field is assigned, so the rebind it schedules sees a fully built
        // binding.
        invalidateAll();
    }

    static {
        viewIdIndex.put(2131297317, 1);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The value is true from construction until executeBindings runs, because
            // invalidateAll leaves bit 1 set.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // A rebind assigns nothing to the views; it only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
