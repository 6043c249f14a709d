/*
 * Creates the weather choice binding from an inflated item. Three mapped slots become the icon,
 * the name and the root, which is passed as the selection frame. The binding has no variables, so
 * its pass only clears the flag.
 */
package base.app.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/item_weather: the root is the selection frame (binding_0 is the root), the icon is
 * binding_1 and the name binding_2. It declares no variables.
 */
public class ItemWeatherBindingImpl extends ItemWeatherBinding {
    private long mDirtyFlags = -1L;

    public ItemWeatherBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so selectedView and the item view are one object, and clearing
        // selectedView's tag also clears the root's.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (View) bindings[0]);
        imageView.setTag(null);
        descView.setTag(null);
        selectedView.setTag(null);
        // Stores this binding under the library's dataBinding tag so it can be found from the
        // root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
