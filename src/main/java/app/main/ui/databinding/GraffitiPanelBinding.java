/*
 * Binds a layout with a RelativeLayout root, passing eleven child views, among them a
 * GraffitiView, to ToolbarFrameBinding and attaching one click listener to eight of them.
 * setVariable or setClickListener stores the listener and sets dirty bit 1, invalidateAll sets bit
 * 2, and requestRebind schedules executeBindings. executeBindings takes and clears the flags under
 * the lock and reapplies the listener when either bit was set. dirtyFlags is only read or written
 * inside synchronized(this).
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
import com.solnoren.aiocr.ui.view.graffiti.GraffitiView;

public class GraffitiPanelBinding extends ToolbarFrameBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;
    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 9 to 11 come from this table; slots 1 to 8 have no entry and are located by
        // mapBindings through the binding tags in the layout.
        sViewsWithIds.put(2131296709, 9);
        sViewsWithIds.put(2131296920, 10);
        sViewsWithIds.put(2131297485, 11);
    }

    public GraffitiPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private GraffitiPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[4], (FrameLayout) bindings[8], (FrameLayout) bindings[7], (FrameLayout) bindings[5], (FrameLayout) bindings[6], (ConstraintLayout) bindings[9], (GraffitiView) bindings[10], (AppCompatImageView) bindings[1], (LinearLayout) bindings[11], (AppCompatTextView) bindings[3], (TextView) bindings[2]);
        // Clears the tags on the eight listener targets and the root, which mapBindings needed
        // only to locate those views.
        this.leftFrame.setTag(null);
        this.rightFrame.setTag(null);
        this.bottomFrame.setTag(null);
        this.topFrame.setTag(null);
        this.footerFrame.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.hintText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false and leaves the binding unchanged, and
        // a non-listener object under id 1 throws ClassCastException.
        if (1 != variableId) {
            return false;
        }
        setClickListener((View.OnClickListener) variable);
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 1 marks a new listener; OR keeps a pending bit 2 from invalidateAll.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 3 covers both bits. After construction the flags are 2, so every view gets the
        // current listener, null at that point; a later setClickListener sets bit 1, and the next
        // pass installs the listener on all eight views.
        if ((dirtyFlagsLocal & 3) != 0) {
            this.leftFrame.setOnClickListener(clickListener);
            this.rightFrame.setOnClickListener(clickListener);
            this.bottomFrame.setOnClickListener(clickListener);
            this.topFrame.setOnClickListener(clickListener);
            this.footerFrame.setOnClickListener(clickListener);
            this.imageView.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.hintText.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped, but bit 2 alone passes the
            // mask-3 check and the listener is still reapplied.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
