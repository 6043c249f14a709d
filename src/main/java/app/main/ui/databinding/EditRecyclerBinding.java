/*
 * Binds a layout whose root LinearLayout holds a title view, an EditText, two inner LinearLayouts
 * and a RecyclerView. The only bound variable is a click listener, which is applied to the title
 * view. setVariable and setClickListener store the listener and set bit 0 of dirtyFlags, and
 * invalidateAll sets bit 1. executeBindings reads and clears the flags under the lock, then
 * applies the listener when either bit is set.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.rectificationlib.R;

public class EditRecyclerBinding extends SearchListBinding3 {
    @NonNull
    public final LinearLayout containerLayout1;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131297508, 2);
        viewIdMap.put(2131296850, 3);
        viewIdMap.put(R.id.recyclerView, 4);
        viewIdMap.put(2131297525, 5);
    }

    public EditRecyclerBinding(@Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots: the root at index 0, the tagged title view at index 1, and the four ids from
        // viewIdMap at indexes 2 to 5.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    private EditRecyclerBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Binding slots are passed in a different order from their indexes: slot 3 is the
        // EditText, slots 2 and 5 are the layouts, and slot 4 is the list.
        super(dataBindingComponent, view, 0, (TextView) bindings[1], (EditText) bindings[3], (LinearLayout) bindings[2], (LinearLayout) bindings[5], (RecyclerView) bindings[4]);
        this.mTitleView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.containerLayout1 = linearLayout;
        linearLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone means a full rebind. Because the constructor calls this, the first
            // executeBindings sets the listener even if it is still null.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 1 is handled; any other id returns false so the caller knows it was not
        // consumed. A non-listener value for id 1 fails the cast.
        if (1 != i) {
            return false;
        }
        setClickListener((View.OnClickListener) obj);
        return true;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener onClickListener) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // listener.
        this.mClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Reading and resetting inside the lock means a flag set by another thread just
            // afterwards survives for the next pass. Example: invalidateAll gives 2,
            // setClickListener makes it 3, this pass reads 3 and leaves 0.
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.mClickListener;
        // bit 0: click listener changed, bit 1: full invalidation
        if ((j & 3) != 0) {
            this.mTitleView.setOnClickListener(onClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
