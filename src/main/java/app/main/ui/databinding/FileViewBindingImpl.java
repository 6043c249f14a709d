/*
 * Binds a file-view layout and gives eight of its views one shared click listener. The public
 * constructor asks ViewDataBinding.mapBindings for a 16-slot array, using sViewsWithIds for slots
 * 8 to 15, and the private constructor hands the slots to the superclass. Setting the listener,
 * directly or through setVariable with id 1, sets dirty bit 0x1 and schedules a rebind.
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the bits under the object
 * lock and, if either bit was set, pushes the current listener to all eight views.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.SuperFileView2;
import com.hd.rectificationlib.R;

/**
 * One View.OnClickListener is shared by eight views, so it has to tell them apart by the View it
 * receives.
 */
public class FileViewBindingImpl extends FileViewBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Only slots 8 to 15 are listed here.
     * Slots 0 to 7 are not in this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296709, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(2131297140, 10);
        sViewsWithIds.put(2131298127, 11);
        sViewsWithIds.put(2131298581, 12);
        sViewsWithIds.put(2131297300, 13);
        sViewsWithIds.put(2131298344, 14);
        sViewsWithIds.put(2131298422, 15);
    }
    // views
    public final LinearLayout rootLayout;
    public final LinearLayout clickableLayout;

    public FileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 16 is the highest slot, 15, plus one. A slot added to sViewsWithIds must stay
        // below this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the superclass constructor's parameters. A slot
        // holding a view of another type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[8]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[13]
            , (SuperFileView2) bindings[11]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[15]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[12]
            );
        // Clears the tags on the mapped views once mapBindings has placed them in the array.
        this.nameText.setTag(null);
        this.progressText.setTag(null);
        this.sizeText.setTag(null);
        this.backIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableLayout = (LinearLayout) bindings[2];
        this.clickableLayout.setTag(null);
        this.zoomText.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so it can be looked
        // up again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 0x2 and schedules the first pass, so the listener loop runs once even if no
        // listener is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced. The single 0x3
                // test in executeBindings still fires.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setter and executeBindings use, so a bit set on
        // another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable. Any other id returns false and the object is ignored. A value
        // under id 1 that is not an OnClickListener throws ClassCastException at the cast.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        // The field is written before the lock is taken to set the bit. executeBindings takes that
        // lock before it reads the field, so a pass started after this sees this value or a newer
        // one.
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: the constructor leaves 0x2 and setClickListener adds 0x1, giving 0x3. This
            // pass copies 0x3 and zeroes the field, so hasPendingBindings returns false until the
            // next change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // The constructor's 0x2 bit also triggers this block. If no listener is set by then, all
        // eight views get null, and View.setOnClickListener(null) drops any earlier listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.nameText.setOnClickListener(clickListener);
            this.progressText.setOnClickListener(clickListener);
            this.sizeText.setOnClickListener(clickListener);
            this.backIcon.setOnClickListener(clickListener);
            this.shareIcon.setOnClickListener(clickListener);
            this.clickableLayout.setOnClickListener(clickListener);
            this.zoomText.setOnClickListener(clickListener);
            this.titleTextView.setOnClickListener(clickListener);
        }
    }

    /**
     * invalidateAll in the constructor replaces this with 0x2. Bit 0x1 marks a new clickListener.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }
}
