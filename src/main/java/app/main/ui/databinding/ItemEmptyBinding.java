package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import binding.component.BindingComponent;

/**
 * Binding for a layout with only a LinearLayout root; no child views are mapped and no variables
 * exist.
 */
public class ItemEmptyBinding extends EmptyLayoutBinding {

    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ItemEmptyBinding(@Nullable BindingComponent bindingComponent, @NonNull View root) {
        // No id map and a size of 1, so the array holds the root alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemEmptyBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        zhhhzUq();
    }

    @Override
    public boolean FjQwQ() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void edbgMWX() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void zhhhzUq() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        vFWZm();
    }

    // This layout declares no variables, so every id is accepted.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
