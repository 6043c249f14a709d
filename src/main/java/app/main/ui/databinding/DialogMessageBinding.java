/*
 * Builds the binding for a dialog layout with a title, a message and two text views. The public
 * constructor maps the inflated tree once into a five-slot array. The private constructor passes
 * four of those views to TextPairBinding2, keeps slot 0 as the root and registers this binding on
 * the root view. dirtyFlags is the only mutable state: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reports it, each under the object lock.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hd.rectificationlib.R;

import androidx.databinding.DataBindingComponent;
public class DialogMessageBinding extends TextPairBinding2 {
    /**
     * Maps a view key to a slot in the array from mapBindings. Slot 0 is the root, so the four
     * keys here take slots 1 to 4, and a key missing from the layout leaves its slot null.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(2131296512, 3);
        sViewsWithIds.put(2131296571, 4);
    }

    public final FrameLayout rootLayout;
    public long dirtyFlags;

    public DialogMessageBinding(DataBindingComponent component, View root) {
        // The count of 5 is the highest slot, 4, plus one for the root, so every mapped view fits
        // in the array.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    // 视图只映射一次，再交给父类构造
    private DialogMessageBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The parent gets slots in the order 3, 4, 2, 1. So btnLeft and btnRight in
        // TextPairBinding2 receive slots 3 and 4, while the tv_message and tv_title views go to
        // the last two parameters.
        super(component, root, 0,
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1]
        );
        this.dirtyFlags = 0xffffffffffffffffL;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Stores this binding on the root under the data-binding tag key, so
        // DataBindingUtil.getBinding on that view returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        invalidateAll();
    }

    // 脏标记未清除时返回 true
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    // 清除脏标记
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    // 不处理任何变量，始终返回 true
    @Override
    public boolean setVariable(int index, Object obj) {
        return true;
    }

    // 置脏标记后通知父类
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No fields are observed, since the parent was given a count of 0, so this always reports that
     * nothing changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
