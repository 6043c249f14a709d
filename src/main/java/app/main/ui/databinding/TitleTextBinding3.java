/*
 * Binding for a LinearLayout root holding one AppCompatTextView, with no variables. The
 * constructor maps two slots, gives the text view to the superclass, clears the root's tag and
 * registers itself on the root. The flag methods only track whether a rebind is pending, since no
 * view takes bound data.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class TitleTextBinding3 extends TitleBindingBase  {

    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();

        // The rectificationlib tv_title id is placed in slot 1. Slot 0 is the root, found by its
        // layout tag.
        viewIndexMap.put(com.hd.rectificationlib.R.id.tv_title, 1);
    }

    public long dirtyFlags = -1;
    @NonNull


    public final android.widget.LinearLayout mboundView4;

    public TitleTextBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and the text view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexMap));
    }

    private TitleTextBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatTextView) bindings[1]

        );
        this.mboundView4 = (android.widget.LinearLayout) bindings[0];
        this.mboundView4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only makes hasPendingBindings return true until the next executeBindings zeroes the
            // flag.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything, since there are no variables here.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
