/*
 * Binds one ID-list row by looking up its eight views by resource id rather than by binding tags.
 * The static table maps each id to a slot from 1 to 8. The constructor has mapBindings fill a
 * nine-slot array with the root in slot 0, casts each slot into its field, registers the binding
 * on the root and queues one rebind. The layout has no variables or observed fields, so
 * setVariable refuses every id and executeBindings only clears the dirty flag.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.R;

/**
 * Binding of card_base3, one ID record of the ID list: cover, name, mask note, star, the first two
 * recognised lines with a copy button, and the more button.
 */
public class IdCardItemBinding extends ViewDataBinding {
    /**
     * Key is the view id and value is the slot index in the bindings array; a view whose id is
     * absent here is not captured.
     */
    private static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

    static {
        VIEWS_BY_ID.put(R.id.tv_name, 1);
        VIEWS_BY_ID.put(R.id.tv_mark, 2);
        VIEWS_BY_ID.put(R.id.iv_star, 3);
        VIEWS_BY_ID.put(R.id.iv_cover, 4);
        VIEWS_BY_ID.put(R.id.tv_title1, 5);
        VIEWS_BY_ID.put(R.id.tv_title2, 6);
        VIEWS_BY_ID.put(R.id.tv_copy, 7);
        VIEWS_BY_ID.put(R.id.iv_more, 8);
    }

    public final android.widget.TextView tvName;
    public final android.widget.TextView tvMark;
    public final androidx.appcompat.widget.AppCompatImageView ivStar;
    public final androidx.appcompat.widget.AppCompatImageView ivCover;
    public final android.widget.TextView tvTitle1;
    public final android.widget.TextView tvTitle2;
    public final android.widget.TextView tvCopy;
    public final androidx.appcompat.widget.AppCompatImageView ivMore;

    /**
     * Starts at -1, with all bits set, so the binding reports pending work until the constructor's
     * invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    public IdCardItemBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, null, VIEWS_BY_ID));
    }

    private IdCardItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvMark = (android.widget.TextView) bindings[2];
        this.ivStar = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.ivCover = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.tvTitle1 = (android.widget.TextView) bindings[5];
        this.tvTitle2 = (android.widget.TextView) bindings[6];
        this.tvCopy = (android.widget.TextView) bindings[7];
        this.ivMore = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root under the data-binding tag key, which is how
        // DataBindingUtil.getBinding later finds it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, telling the caller that no variable of this layout was set.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout binds no variables: executing only clears the dirty state.
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
