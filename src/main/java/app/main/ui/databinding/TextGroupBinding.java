/*
 * Binds a four-text layout with no variables. The constructor maps five views, passes four to
 * BaseTextBinding2, keeps the root, tags it with this binding and marks it dirty. executeBindings
 * only clears that dirty flag.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
public class TextGroupBinding extends BaseTextBinding2 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final FrameLayout rootLayout;
    public long mDirtyFlags = -1;

    static {
        // Four view ids mapped to slots 1 to 4. Slot 0 holds the root.
        viewIds.put(2131296515, 1);
        viewIds.put(2131296517, 2);
        viewIds.put(2131296516, 3);
        viewIds.put(2131296514, 4);
    }

    public TextGroupBinding(DataBindingComponent component, View view) {
        // Five slots: the root plus four text views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private TextGroupBinding(DataBindingComponent component, View view, Object[] objects) {
        // The base class receives the views in slot order 4, 1, 3, 2.
        super(component, view, 0, (TextView)objects[4], (TextView)objects[1], (TextView)objects[3], (TextView)objects[2]);
        this.rootLayout = (FrameLayout)objects[0];
        this.rootLayout.setTag((Object)null);
        // Lets the library return this binding when asked for the root view's binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A non-zero flag makes hasPendingBindings true until executeBindings resets it to 0.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every id is reported as set, though no value is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
