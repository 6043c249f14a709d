/*
 * Concrete binding for a title bar with a back button and title text, extending ActionHolder. The
 * constructor maps three tagged views without an ID table, passes them to the superclass, clears
 * their tags and invalidates. setTitleText and setClickListener, called directly or through
 * setVariable, store a value and set their own dirty bit. executeBindings then applies only what
 * changed: the listener to the back button and the text to the title view.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleBinding3 extends ActionHolder {

    // bit 0: title text, bit 1: click listener, bit 2: rebind all
    public long dirtyFlags = -1;

    public TitleBinding3(DataBindingComponent bindingComponent, View root) {
        // Passing null as the ID table means all three slots, root included, are found through
        // binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TitleBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (RelativeLayout) bindings[0],
                (AppCompatTextView) bindings[2]);

        this.backButton.setTag(null);
        this.titleView.setTag(null);

        this.container.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable IDs 8 and 2 match the IDs the two setters pass to notifyPropertyChanged; any
        // other ID returns false.
        if (8 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleText(String titleText) {
        this.titleText = titleText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleText = this.titleText;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // 0x6 is the listener bit plus the rebind-all bit, and 0x5 is the title bit plus
        // rebind-all. After only setTitleText the flags are 0x1, so 0x1 & 0x6 = 0 skips the button
        // and 0x1 & 0x5 = 1 updates the text.
        if ((dirtyFlags & 0x6L) != 0) {
            this.backButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
