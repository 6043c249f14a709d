/*
 * Concrete data binding for a detail page whose content layout includes a shared title layout.
 * Setting the title or the click listener records a dirty bit and requests a rebind.
 * executeBindings later snapshots those bits, puts the listener on the title view and the included
 * panel, sends the title text to the included panel, and then runs that panel's own bindings.
 * Pending work is reported while either this binding or the included one has dirty state.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
public class DetailPageBinding2 extends BaseDetailPageBinding  {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_BY_ID;
    static {
        // There are nine binding slots, and the include placed inside slot 1 fills slot 3, which
        // the private constructor casts to ActionHolder.
        INCLUDES = new IncludedLayouts(9);
        INCLUDES.setIncludes(1, 
            new String[] {"layout_title"},
            new int[] {3},
            new int[] {2131493544});
        // Views that have ids but no bindings are mapped to slots 4 through 8 so that mapBindings
        // can place them.
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(2131297301, 4);
        VIEWS_BY_ID.put(2131298409, 5);
        VIEWS_BY_ID.put(2131298369, 6);
        VIEWS_BY_ID.put(2131298379, 7);
        VIEWS_BY_ID.put(2131297925, 8);
    }
    // Dirty bits: 0x2 title, 0x4 click listener, 0x8 full rebind
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout layoutRoot;
    public final LinearLayoutCompat contentLayout;

    public DetailPageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_BY_ID));
    }
    private DetailPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (RecyclerView) bindings[8]
            , (ActionHolder) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            );
        this.titleView.setTag(null);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.contentLayout = (LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        // Link the included title layout back to this binding
        ViewDataBinding panel = this.includedPanel;
        if (panel != null) {
            setContainedBinding(panel);
        }
        root.setTag(R.id.dataBinding, this);
        // This sets the full-rebind bit, so the first executeBindings applies both the title and
        // the listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setTitle((String) variable);
        }
        else if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String titleText) {
        this.titleText = titleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock the setters use, so a setter
            // that runs during binding leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleText = this.titleText;
        View.OnClickListener clickListener = this.clickListener;
        // 0xa is the title bit plus the full-rebind bit, and 0xc is the listener bit plus the
        // full-rebind bit. After the constructor the flags are 0x8, so both branches run. A later
        // setTitle alone gives 0x2, which skips the listener and only resends the title.
        long titleDirty = dirtyFlags & 0xaL;
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleView.setOnClickListener(clickListener);
            this.includedPanel.setClickListener(clickListener);
        }
        if (titleDirty != 0) {
            this.includedPanel.setTitleText(titleText);
        }
        // The included panel's bindings run now, so the values just passed to it show up in the
        // same pass.
        executeBindingsOn(includedPanel);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        includedPanel.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
