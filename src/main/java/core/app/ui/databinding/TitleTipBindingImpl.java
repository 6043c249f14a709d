/*
 * Binding with no variables and no observed fields. The constructor maps the layout's views into a
 * five-slot array, passes slots 1 to 4 to the base, clears their tags and marks everything dirty.
 * executeBindings then only resets the flag, since no expressions exist to apply.
 */
package core.app.ui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

// Binds layout/title_tip: its views are tagged binding_1..4 in the order of the base class.
public class TitleTipBindingImpl extends TitleTipBinding {
    /**
     * -1 sets every bit, so the binding counts as pending from the start; invalidateAll in the
     * constructor narrows it to bit 0.
     */
    private long mDirtyFlags = -1;

    public TitleTipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root view and slots 1 to 4 the text views, cast in the order of the base
        // constructor's parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private TitleTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Clearing the tags removes the markers mapBindings used to locate these views, so the
        // app's own tag reads see null.
        this.emptyText.setTag(null);
        this.listView.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        // Records this binding on the root so the data binding library can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the read-and-clear in executeBindings so a flag set in between is
        // not lost.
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
        // No layout variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing the flags under the lock is all this does, and it turns hasPendingBindings
        // false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
