/*
 * Connects a settings form layout to the fields of ContentBinding and binds no data. The layout
 * has a scroll view, two edit texts, five image views, six text views and several containers.
 * mapBindings walks the root and returns a 19-slot array: slot 0 is the root and slots 1 to 18 are
 * found through sViewsWithIds. The private constructor casts every slot, hands the views to the
 * base class in its parameter order, then stores the binding on the root view. One dirty word
 * tracks pending rebinds.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
public class SettingsFormBindingImpl extends ContentBinding {

    /**
     * Eighteen ids map to slots 1 to 18. Adding a view means adding an entry here, raising the
     * count passed to mapBindings and adding its cast in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297568, 1);
        sViewsWithIds.put(2131297305, 2);
        sViewsWithIds.put(2131297346, 3);
        sViewsWithIds.put(2131297369, 4);
        sViewsWithIds.put(2131296859, 5);
        sViewsWithIds.put(2131296793, 6);
        sViewsWithIds.put(2131297956, 7);
        sViewsWithIds.put(2131296833, 8);
        sViewsWithIds.put(2131297496, 9);
        sViewsWithIds.put(2131297470, 10);
        sViewsWithIds.put(2131298230, 11);
        sViewsWithIds.put(2131298231, 12);
        sViewsWithIds.put(2131298232, 13);
        sViewsWithIds.put(2131298229, 14);
        sViewsWithIds.put(2131298224, 15);
        sViewsWithIds.put(2131298308, 16);
        sViewsWithIds.put(2131297240, 17);
        sViewsWithIds.put(2131297241, 18);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public SettingsFormBindingImpl(DataBindingComponent DataBindingComponent, View view) {
        this(DataBindingComponent, view, mapBindings(DataBindingComponent, view, 19, null, sViewsWithIds));
    }

    private SettingsFormBindingImpl(DataBindingComponent DataBindingComponent, View view, Object[] bindings) {
        // Arguments follow ContentBinding's order, not slot order; for instance slot 0, the root,
        // is passed as the eleventh view, a ConstraintLayout.
        super(DataBindingComponent, view, 0, (View) bindings[6], (EditText) bindings[8], (EditText) bindings[5], (ImageView) bindings[17], (ImageView) bindings[18], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[10], (CardView) bindings[9], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (ScrollView) bindings[7], (TextView) bindings[14], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[16]);
        // footerLayout is the one field here whose tag the constructor clears.
        this.footerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves a pending rebind, which the first executeBindings clears.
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
            // There is nothing to evaluate, so the pass only resets the flag.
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
        // Accepts any id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
