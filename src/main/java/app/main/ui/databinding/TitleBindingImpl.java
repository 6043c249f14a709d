/*
 * Binds a layout whose single view, a TextView, is its root, so no id table is needed. mapBindings
 * is asked for one slot with a null id map, and slot 0 is passed straight to TitleBindingBase3.
 * The dirty word only tracks whether a rebind is pending.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
public class TitleBindingImpl extends TitleBindingBase3 {

    public long dirtyFlags = -1L;

    public TitleBindingImpl(DataBindingComponent DataBindingComponent, View view) {
        // Casting slot 0 to TextView fails if the root view is of another type.
        super(DataBindingComponent, view, 0, (TextView) mapBindings(DataBindingComponent, view, 1, null, null)[0]);
        // Clears tagButton's tag, then stores this binding on the root under the dataBinding id.
        this.tagButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate; the pass only resets the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
