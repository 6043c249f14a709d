/*
 * Binds a grid item layout whose root is a FrameLayout, handing sixteen child views to
 * ItemGridBinding. The public constructor has mapBindings collect the views into a seventeen-slot
 * array using sViewIds. The private constructor casts them by position, clears the root's tag,
 * registers the binding on the root and calls invalidateAll. The dirty flag is the only state:
 * invalidateAll raises it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. No view is updated from data.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
public class GridItemBinding extends ItemGridBinding {

    /**
     * Sixteen view ids map to slots 1 to 16; slot 0 is the root, which mapBindings finds by its
     * tag.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(2131298175, 1);
        sViewIds.put(2131297192, 2);
        sViewIds.put(2131296646, 3);
        sViewIds.put(2131297133, 4);
        sViewIds.put(2131297679, 5);
        sViewIds.put(2131297191, 6);
        sViewIds.put(2131297939, 7);
        sViewIds.put(2131297173, 8);
        sViewIds.put(2131297680, 9);
        sViewIds.put(2131297193, 10);
        sViewIds.put(2131296369, 11);
        sViewIds.put(2131297128, 12);
        sViewIds.put(2131297678, 13);
        sViewIds.put(2131297190, 14);
        sViewIds.put(2131296651, 15);
        sViewIds.put(2131298008, 16);
    }

    /**
     * The initial -1 is overwritten with 0x1 by the constructor's invalidateAll call.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public GridItemBinding(DataBindingComponent root, View view) {
        // Seventeen slots cover the root plus the sixteen ids above.
        this(root, view, mapBindings(root, view, 17, null, sViewIds));
    }

    private GridItemBinding(DataBindingComponent root, View view, Object[] bindings) {
        // Arguments are positional, so each cast must match both the view's class in the layout
        // and ItemGridBinding's parameter order. A mismatch throws ClassCastException during
        // construction.
        super(root, view, 0
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here; every id is accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no bound expressions, running the bindings only resets the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count passed up is 0.
        return false;
    }
}
