/*
 * Connects a ten-view layout to one click listener. setClickHandler stores the listener and flags
 * a rebind, and executeBindings later attaches it to four of the views. Two flag bits are kept
 * under this object's lock: 0x1 for a new handler and 0x2 for a full invalidation. Either bit
 * causes the listener to be reapplied. Views are gathered by binding tag and passed to the base
 * constructor in slot order 1 to 9.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Binds the PDF split page's layout: every view the base class holds is tagged binding_N, and the
// click handler goes to the back button, the title, the icon and the subtitle.
public class ToolbarPanelBindingImpl extends ToolbarPanelBinding {
    /**
     * -1 sets both used bits and all the others; the constructor's invalidateAll then replaces it
     * with 0x2.
     */
    private long mDirtyFlags = -1;

    public ToolbarPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private ToolbarPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatImageButton) bindings[1],
                (android.widget.TextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
                (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[5],
                (androidx.appcompat.widget.AppCompatImageView) bindings[6],
                (androidx.recyclerview.widget.RecyclerView) bindings[7],
                (android.widget.RelativeLayout) bindings[8],
                (android.widget.TextView) bindings[9]);
        // Clears the binding tags of all ten slots, slot 0 included, before the binding is
        // registered on the root.
        for (int i = 0; i < 10; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; since any bit within 0x3 reapplies the single listener, a
            // replaced 0x1 bit loses nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        // The listener is stored first, then bit 0x1 is ORed in, so a pending 0x2 bit from
        // invalidateAll is kept.
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a handler set while this pass runs sets a
            // fresh bit and schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final View.OnClickListener clickHandler = this.clickHandler;
        // Example: after construction the flags are 0x2, and after a setClickHandler call they are
        // 0x3. Both give a non-zero result with 0x3, so the current listener is set on the four
        // views; a null handler clears their listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(clickHandler);
            this.titleView.setOnClickListener(clickHandler);
            this.iconView.setOnClickListener(clickHandler);
            this.subtitleView.setOnClickListener(clickHandler);
        }
    }
}
