package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.rectificationlib.R;

/**
 * Concrete binding for a layout with a RelativeLayout root, built on RecyclerListBinding.
 * mapBindings walks the root and fills a six-slot array, and viewIdIndex places five view ids at
 * slots 1 to 5. The private constructor casts those slots to two image buttons, a CheckBox, a
 * RecyclerView and a LinearLayout for the parent. No variables are held, so the dirty flags only
 * switch between pending and clean.
 */
public class SelectableItemBinding extends RecyclerListBinding {


    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags;
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public SelectableItemBinding(@NonNull DataBindingComponent Bindings, @NonNull View root) {
        // 6 covers the root at slot 0 and the five ids mapped below.
        this(Bindings, root, mapBindings(Bindings, root, 6, null, viewIdIndex));
    }

    static {
        // Slot 1 is keyed by the recyclerView id from the imported library R class, and the
        // constructor casts that slot to RecyclerView.
        viewIdIndex.put(R.id.recyclerView, 1);
        viewIdIndex.put(2131296452, 2);
        viewIdIndex.put(2131298553, 3);
        viewIdIndex.put(2131296588, 4);
        viewIdIndex.put(2131296607, 5);
    }

    // objArr holds the root view at index 0 and the views of viewIdIndex at their indexes
    private SelectableItemBinding(DataBindingComponent component, View view, Object[] objArr) {
        // The parent wants slot 2 and slot 5 as its two AppCompatImageButtons, with the CheckBox
        // from slot 4 between them; the two buttons share a type, so swapping them would not be
        // caught by a cast.
        super(component, view, 0, (AppCompatImageButton) objArr[2], (CheckBox) objArr[4], (AppCompatImageButton) objArr[5], (RecyclerView) objArr[1], (LinearLayout) objArr[3]);
        // All bits start dirty until invalidateAll sets 1; hasPendingBindings stays true until executeBindings
        // clears it.
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) objArr[0];
        // Clears the layout tag that mapBindings used on the root.
        this.rootLayout.setTag((Object) null);
        // Fully qualified because the imported R belongs to another library; the dataBinding tag
        // id comes from the databinding library's own R.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first rebind once the fields are in place.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; assigning it replaces the constructor's -1.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // A rebind does nothing but reset the flags.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
