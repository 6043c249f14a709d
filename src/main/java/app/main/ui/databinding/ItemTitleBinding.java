/*
 * Concrete binding for a title card that locates its views in the inflated tree and wires one
 * click listener to the icon, the name and the included clickHolder binding. It also passes a
 * title string into clickHolder. setTitle and setViewClick record the new value, set a dirty bit
 * and request a rebind. executeBindings later reads and clears the bits and pushes only the values
 * whose bits are set. Invalidation, the pending-binding check and execution all cascade into
 * clickHolder as well.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class ItemTitleBinding extends TitleCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the nine binding slots. The view in slot 1 contains an included layout named
        // layout_title, and its binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[] {"layout_title"}
            , new int[] {4}
            , new int[] {2131493544});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297326, 5);
        sViewsWithIds.put(2131297334, 6);
        sViewsWithIds.put(2131298368, 7);
        sViewsWithIds.put(2131296891, 8);
    }
    // views
    public final RelativeLayout rootLayout;

    public ItemTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns a nine-slot array with the root in
        // slot 0. The private constructor unpacks that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[3]
            , (RoundRectView) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (ActionHolder) bindings[4]
            , (AppCompatTextView) bindings[7]
            );
        this.cardName.setTag(null);
        this.cardIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionsHolder.setTag(null);
        // the included layout's binding reports to this one
        ViewDataBinding containedBinding = this.clickHolder;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It falls inside both masks in executeBindings, so
                // every value is pushed on the next pass.
                dirtyFlags = 0x8L;
        }
        clickHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (clickHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids 8 and 2 match the ids the two setters pass to notifyPropertyChanged. Any
        // other id yields false, so the caller knows this layout has no such variable.
        if (8 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setViewClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewClick(android.view.View.OnClickListener ClickHandler) {
        this.mViewClick = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String title = null;
        android.view.View.OnClickListener clickListener = null;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        title = this.mTitle;
        clickListener = this.mViewClick;

        // Mask 0xC is the listener bit 0x4 plus the full-refresh bit 0x8, and the next mask 0xA is
        // the title bit 0x2 plus 0x8. For example, after setTitle alone the flags are 0x2. Then
        // 0x2 & 0xC is 0, so the listeners stay as they are, while 0x2 & 0xA is 2, so only the
        // title is pushed.
        if ((dirtyFlags & 0xCL) != 0) {
            this.cardIcon.setOnClickListener(clickListener);
            this.cardName.setOnClickListener(clickListener);
            this.clickHolder.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xAL) != 0) {
            this.clickHolder.setTitleText(title);
        }
        // run the included layout's pending bindings
        executeBindingsOn(this.clickHolder);
    }
    // dirty flag
    public  long dirtyFlags = -1L;

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Returns false for every field, so no change reported by an observed field marks this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
