/*
 * Concrete binding for a title and search bar layout that nests an included title layout and binds
 * two variables, a query string and a click listener. setVariable stores the value, sets a dirty
 * bit, notifies the property and requests a rebind. executeBindings takes a snapshot of the bits
 * and clears them under lock. It then pushes the listener to three views and the nested binding,
 * and the query to the nested title. invalidateAll marks a full rebind here and in the nested
 * binding, and hasPendingBindings also checks the nested one.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class EditTitleBinding extends SearchBarBinding2 {
    /**
     * Ten slots in all; the toolbar in slot 1 contains one include, whose binding is placed in
     * slot 5.
     */
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long pendingFlags = -1L;
    public final RelativeLayout rootLayout;
    public final LinearLayoutCompat toolbarLayout;

    static {
        includedLayouts = new IncludedLayouts(10);
        includedLayouts.setIncludes(1, new String[]{"layout_title"}, new int[]{5}, new int[]{2131493544});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297301, 6);
        viewIdMap.put(2131298408, 7);
        viewIdMap.put(2131298313, 8);
        viewIdMap.put(2131296856, 9);
    }

    public EditTitleBinding(androidx.databinding.DataBindingComponent comp, View root) {
        this(comp, root, ViewDataBinding.mapBindings(comp, root, 10, includedLayouts, viewIdMap));
    }

    private EditTitleBinding(androidx.databinding.DataBindingComponent comp, View root, Object[] binding) {
        // Slot 5 holds the included layout's binding, not a view, hence the cast to ActionHolder.
        super(comp, root, 1, (AppCompatTextView) binding[4], (AppCompatEditText) binding[9], (AppCompatImageView) binding[2], (AppCompatImageView) binding[3], (AppCompatImageView) binding[6], (ActionHolder) binding[5], (AppCompatTextView) binding[8], (AppCompatTextView) binding[7]);
        this.textView.setTag((Object) null);
        this.searchIcon.setTag((Object) null);
        this.clearIcon.setTag((Object) null);
        this.rootLayout = (RelativeLayout) binding[0];
        this.rootLayout.setTag((Object) null);
        this.toolbarLayout = (LinearLayoutCompat) binding[1];
        this.toolbarLayout.setTag((Object) null);
        // link the included title layout to this binding
        ViewDataBinding includedLayout = this.includedLayout;
        if (includedLayout != null) {
            setContainedBinding(includedLayout);
        }
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }

        // Pending if either this binding or the included title layout still has dirty bits.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 is the query: bit 2 marks it dirty, and property 8 is notified before the rebind is
        // scheduled.
        if (8 == variableId) {
            this.query = (String)variable;
            synchronized(this) {
                this.pendingFlags |= 2L;
            }
            this.notifyPropertyChanged(8);
            this.requestRebind();
        } else if (2 == variableId) {
            this.clickListener = (View.OnClickListener)variable;
            synchronized(this) {
                this.pendingFlags |= 4L;
            }
            this.notifyPropertyChanged(2);
            this.requestRebind();
        } else {
            // Any other id changes nothing and returns false.
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // The snapshot and reset happen under the same lock as the setters, so a bit set during
        // this pass survives for the next one.
        synchronized(this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        String query = this.query;
        View.OnClickListener clickListener = this.clickListener;
        // flag 2: query changed, 4: click listener changed, 8: full rebind
        long queryFlags = 10L & dirtyFlags;
        // Example: after construction the flags are 8, and setting a query ORs in 2 to give 10.
        // Then 12&10 is 8, so the listeners are rebound, and 10&10 is non-zero, so the title is
        // set. A later query-only change gives 2: 12&2 is 0 and skips the listeners, while 10&2 is
        // 2 and updates the title.
        if ((12L & dirtyFlags) != 0L) {
            this.textView.setOnClickListener(clickListener);
            this.searchIcon.setOnClickListener(clickListener);
            this.clearIcon.setOnClickListener(clickListener);
            this.includedLayout.setClickListener(clickListener);
        }

        if (queryFlags != 0L) {
            this.includedLayout.setTitleText(query);
        }

        // Runs the nested binding's pending work in this same pass, after its title and listener
        // have been set.
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, because bit 8 alone already selects both the listener and
            // the title branches.
            this.pendingFlags = 8L;
        }

        // Invalidated as well, so the nested bindings rerun even if no variable here changed.
        this.includedLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
