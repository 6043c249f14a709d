/*
 * Binds a main panel layout of thirteen views with no variables, so it only gathers the views and
 * keeps the dirty-flag bookkeeping. mapBindings fills a 13-slot array using the id table; slot 0
 * becomes rootLayout, and the other twelve go to the parent constructor in a fixed order of types.
 * invalidateAll marks the binding dirty and schedules a rebind. executeBindings only clears the
 * flag, so hasPendingBindings turns false after the first pass.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hd.trans.R;

import androidx.databinding.DataBindingComponent;
public class MainPanelBinding3 extends MainPanelBaseBinding {

    /**
     * Twelve layout ids, one for each slot from 1 to 12; one entry uses R.id.container instead of
     * a literal id.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, so the binding counts as pending until invalidateAll replaces it with 0x1 and
     * a rebind clears it.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296444, 9);
        sViewsWithIds.put(2131296449, 8);
        sViewsWithIds.put(2131296455, 10);
        sViewsWithIds.put(2131296502, 6);
        sViewsWithIds.put(2131297117, 2);
        sViewsWithIds.put(2131297870, 7);
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(2131298301, 3);
        sViewsWithIds.put(2131298385, 4);
        sViewsWithIds.put(2131298411, 12);
        sViewsWithIds.put(2131298423, 5);
        sViewsWithIds.put(2131298591, 11);
    }

    public MainPanelBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private MainPanelBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in its slot or construction fails with a
        // ClassCastException; for example, slot 8 must hold an AppCompatImageButton.
        super(bindingComponent, root, 0, (LinearLayout) bindings[9]
            , (AppCompatImageButton) bindings[8]
            , (LinearLayout) bindings[10]
            , (ImageButton) bindings[6]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[11]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and returns true without storing the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
