/*
 * Concrete binding for an item whose LinearLayoutCompat root holds one AppCompatTextView, which
 * goes to TextOnlyBinding3. It binds no variables. pendingFlags, guarded by the object's lock, is
 * its only state: invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports
 * whether it is non-zero, and executeBindings resets it without touching any view.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
public class TextItemBinding extends TextOnlyBinding3 {

    public static final SparseIntArray viewIds;
    public long pendingFlags;
    public final LinearLayoutCompat rootLayout;

    static {
        viewIds = new SparseIntArray();
        // The single id fills slot 1, which the private constructor casts to AppCompatTextView.
        viewIds.put(2131298215, 1);
    }

    public TextItemBinding(DataBindingComponent component, View view) {
        // 2 slots: the root at 0 and the text view at 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIds));
    }

    // Receives the views found by a single mapBindings pass.
    private TextItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (AppCompatTextView) bindings[1]);
        // -1 is non-zero, so the binding reads as pending; invalidateAll below replaces it with 1.
        this.pendingFlags = -1;
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // The tag key comes from the data binding library's R imported above; it ties the root
        // view to this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
