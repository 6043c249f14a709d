/*
 * Gives four views of a screen layout one shared View.OnClickListener. These are the same four
 * whose layout tags the constructor clears besides the root. The constructor maps twenty slots
 * into the superclass fields, registers the binding on the root and calls invalidateAll, which
 * sets dirty bit 0x2. setClickListener stores the listener, sets bit 0x1 and requests a rebind.
 * executeBindings clears the bits under the lock and applies the listener whenever either bit was
 * set.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ShadowItemBinding extends ActivityBindingBase  {

    /**
     * Slots 5 to 19 come from view ids. Slots 1 to 4 and the root at 0 are found by their layout
     * tags.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();

        // Indexes must match the casts below: slot 6 is read back as a com.lihang.ShadowLayout and
        // slot 18 as a RelativeLayout.
        viewIndexMap.put(2131298227, 5);
        viewIndexMap.put(2131298035, 6);
        viewIndexMap.put(2131297501, 7);
        viewIndexMap.put(2131298302, 8);
        viewIndexMap.put(2131298303, 9);
        viewIndexMap.put(2131298324, 10);
        viewIndexMap.put(2131298325, 11);
        viewIndexMap.put(2131298388, 12);
        viewIndexMap.put(2131298389, 13);
        viewIndexMap.put(2131298334, 14);
        viewIndexMap.put(2131298335, 15);
        viewIndexMap.put(2131297183, 16);
        viewIndexMap.put(2131297124, 17);
        viewIndexMap.put(2131297882, 18);
        viewIndexMap.put(2131298418, 19);
    }

    public long dirtyFlags = -1;
    @NonNull


    public final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    public ShadowItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots, one more than the highest index (19).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIndexMap));
    }

    private ShadowItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[18]
                , (com.lihang.ShadowLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (android.widget.ImageView) bindings[19]

        );
        // Clearing these layout tags after mapping leaves the plain view tag free on the four
        // listener views and the root.
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        this.leftLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Here the click listener is variable id 2. Any other id returns false and leaves the
        // listener unchanged.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll until executeBindings clears both
            // bits.
            dirtyFlags |= 0x1L;
        }
        // Announces property 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together means a listener set during this pass triggers
            // another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so a null listener is
        // applied. setClickListener then makes them 0x1 and the real listener replaces it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.leftLayout.setOnClickListener(clickListener);
            this.contentLayout.setOnClickListener(clickListener);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }
}
