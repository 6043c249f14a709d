/*
 * Wires a layout whose root is a ShadowLayout into the view fields held by CardBindingBase3, and
 * pushes no data into it. The public constructor runs mapBindings over the root to fill an 11-slot
 * array: slot 0 is the root and slots 1 to 10 come from sViewsWithIds. The private constructor
 * casts each slot to its type. dirtyFlags only records whether a rebind is pending: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it, each under the instance
 * lock.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.hd.rectificationlib.R;
import com.lihang.ShadowLayout;

import androidx.databinding.DataBindingComponent;
public class CardShadowBindingImpl extends CardBindingBase3 {

    /**
     * Maps each view id to its slot in the bindings array. The count passed to mapBindings (11)
     * must stay one above the highest slot here (10).
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardShadow, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.img_ready, 4);
        sViewsWithIds.put(R.id.img_search, 5);
        sViewsWithIds.put(R.id.album, 6);
        sViewsWithIds.put(R.id.imgCamera, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.cancel, 9);
        sViewsWithIds.put(R.id.sure, 10);
    }

    /**
     * Root view, taken from slot 0.
     */
    public final ShadowLayout shadowLayout;

    /**
     * Starts at -1, so every bit reads as set until the constructor's invalidateAll narrows it to
     * 1.
     */
    public long dirtyFlags = -1L;

    public CardShadowBindingImpl(DataBindingComponent DataBindingComponent, View view) {
        this(DataBindingComponent, view, mapBindings(DataBindingComponent, view, 11, null, sViewsWithIds));
    }

    private CardShadowBindingImpl(DataBindingComponent DataBindingComponent, View view, Object[] bindings) {
        // Arguments follow CardBindingBase3's parameter order, not slot order; for example slot 6
        // goes first, as a CardView.
        super(DataBindingComponent, view, 0, (CardView) bindings[6], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[10], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (TextView) bindings[2], (TextView) bindings[3]);
        this.shadowLayout = (ShadowLayout) bindings[0];
        // Clears the root's tag, then stores this binding on the view under the library's
        // dataBinding id.
        this.shadowLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a binding pass only marks the work as done.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value; no variable is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
