/*
 * Gives one View.OnClickListener to three image views inside a FrameLayout root. setClickListener
 * stores the listener and marks it dirty, and executeBindings sets it on all three icons. The
 * dirty flags are read and written only under synchronized(this).
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
public class ImageButtonsBinding extends ImageClickBinding {

    // views
    public final FrameLayout rootLayout;
    // dirty flags: 0x1 click listener changed, 0x2 everything invalidated
    public long mDirtyFlags = -1L;

    // Constructor for binding classes

    public ImageButtonsBinding(DataBindingComponent $component, View root) {
        // No id table is passed, so every one of the 4 slots comes from the layout's own markers:
        // slot 0 is the root and slots 1 to 3 are the icons.
        this($component, root, ViewDataBinding.mapBindings($component, root, 4, null, null));
    }

    private ImageButtonsBinding(DataBindingComponent $component, View root, Object[] bindings) {
        super($component, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
        );
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
        // variable id 1 holds the click listener
        if (1 == variableId) {
            // A value that is not a View.OnClickListener makes this cast throw ClassCastException;
            // ids other than 1 return false.
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        // The listener is stored before bit 0x1 is set, so the pass that sees the bit reads this
        // listener.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener ClickListener = this.clickListener;
        // All three icons get the same listener object, so it must tell them apart by the View it
        // receives; a null listener is set as is, which removes any listener the icons had.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstIcon.setOnClickListener(ClickListener);
            this.secondIcon.setOnClickListener(ClickListener);
            this.thirdIcon.setOnClickListener(ClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * With a local field count of 0 there is nothing to observe, so no field change asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
