/*
 * Binds a settings row layout of eleven views with no variables. mapBindings fills an 11-slot
 * array through the ten-entry id table; slot 0, the RelativeLayout root, becomes rootLayout, and
 * slots 1 to 10 go to the parent constructor in its own argument order. The constructor tags the
 * root with this binding and calls invalidateAll, which marks it dirty and requests a rebind;
 * executeBindings only clears the flag.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.hd.rectificationlib.R;

import androidx.databinding.DataBindingComponent;
public class SettingsRowBinding extends SettingsBaseBinding2 {

    /**
     * Ten layout ids, one for each slot from 1 to 10; the title id comes from the library's R
     * class.
     */
    public static final SparseIntArray sViewsWithIds;

    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296444, 2);
        sViewsWithIds.put(2131296549, 10);
        sViewsWithIds.put(2131296615, 7);
        sViewsWithIds.put(2131297333, 9);
        sViewsWithIds.put(2131297895, 1);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(2131298227, 8);
        sViewsWithIds.put(2131298324, 4);
        sViewsWithIds.put(2131298341, 6);
        sViewsWithIds.put(2131298388, 5);
    }

    public SettingsRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private SettingsRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the slots in the order 2, 10, 7, 9, 1, 8, 4, 6, 5, 3; a cast to the
        // wrong view type fails here with a ClassCastException.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageView) bindings[9]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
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
        // Returns true for any id without keeping the value.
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
