/*
 * Concrete binding that maps a three-slot view hierarchy onto the inherited button and image
 * fields and tracks a single dirty bit. The constructor fills the slots through mapBindings and
 * gives slots 2 and 1 to the superclass. It keeps slot 0 as the root and then calls invalidateAll
 * so a rebind is scheduled. It has no variables or observed fields, so executeBindings only clears
 * the flag.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ButtonBarBinding2 extends ButtonIconBinding {
    /**
     * Keys are view ids and values are slot indexes in the array that mapBindings returns; slot 0
     * is reserved for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, which has every bit set, until the constructor's invalidateAll narrows it to
     * 1.
     */
    public long pendingFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(2131297216, 1);
        viewIdMap.put(2131296456, 2);
    }

    public ButtonBarBinding2(androidx.databinding.DataBindingComponent comp, View root) {
        this(comp, root, ViewDataBinding.mapBindings(comp, root, 3, null, viewIdMap));
    }

    private ButtonBarBinding2(androidx.databinding.DataBindingComponent comp, View root, Object[] binding) {
        // Slot 2 is cast to Button and slot 1 to AppCompatImageView, so construction throws if the
        // layout holds other view types there.
        super(comp, root, 0, (Button) binding[2], (AppCompatImageView) binding[1]);
        this.rootLayout = (ConstraintLayout) binding[0];
        this.rootLayout.setTag((Object) null);
        // Registers this binding on the root view so the data binding library can look it up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (this.pendingFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.pendingFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
