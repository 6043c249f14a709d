/*
 * Concrete binding for a signature page that maps thirteen view slots. It passes twelve of them,
 * including a SignView and two RecyclerViews, to SignBaseBinding and keeps the LinearLayout root
 * itself. One click listener is shared by the content layout, back button, clear button, save text
 * and status text. setListener sets dirty bit 1 and invalidateAll sets bit 2, and each then
 * requests a rebind. executeBindings snapshots and clears the bits and reapplies the listener to
 * those five views when either bit is set.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.aiocr.ui.view.sign.SignView;
import com.hd.rectificationlib.R;

import androidx.databinding.DataBindingComponent;
public class SignPageBinding extends SignBaseBinding {

    public static final SparseIntArray sViewIds;
    static {
        // Slots 6 to 12 are filled by view id, with slot 8 keyed by a resource constant rather
        // than a literal. Slots 1 to 5 are tagged views, whose tags the constructor clears.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131296709, 6);
        sViewIds.put(2131297380, 7);
        sViewIds.put(R.id.recyclerView, 8);
        sViewIds.put(2131298359, 9);
        sViewIds.put(2131298130, 10);
        sViewIds.put(2131298262, 11);
        sViewIds.put(2131298030, 12);
    }
    public final LinearLayout rootLayout;
    /**
     * The -1L initializer runs as soon as super returns, before the constructor body, so
     * invalidateAll later replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public SignPageBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        13,
                        null,
                        sViewIds));
    }

    private SignPageBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (LinearLayout) bindings[5],
                (ConstraintLayout) bindings[6],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[7],
                (RecyclerView) bindings[8],
                (RecyclerView) bindings[12],
                (SignView) bindings[10],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[4],
                (TextView) bindings[2]
        );

        this.contentLayout.setTag(null);
        this.backButton.setTag(null);
        this.clearButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveText.setTag(null);
        this.statusText.setTag(null);
        // The tag key is fully qualified because the imported R belongs to another library.
        // Registering here lets DataBindingUtil.getBinding on the root return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from the setter or from invalidateAll, counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is known here. A non-null value that is not a click listener fails
        // the cast with ClassCastException.
        if (1 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = this.clickListener;

        // Mask 3 covers bit 1 from setListener and bit 2 from invalidateAll. With the flags at 2
        // after construction, 2 & 3 is 2, so all five views receive the listener, whether or not
        // it is null.
        if ((dirtyFlags & 3L) != 0L) {
            this.contentLayout.setOnClickListener(listener);
            this.backButton.setOnClickListener(listener);
            this.clearButton.setOnClickListener(listener);
            this.saveText.setOnClickListener(listener);
            this.statusText.setOnClickListener(listener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
