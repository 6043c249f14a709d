/*
 * Concrete binding for an item layout with a FrameLayout root over an image, two text views and
 * two linear layouts. mapBindings fills six slots from the root using viewIdMap; slots 1 to 5 go
 * to the superclass and slot 0 becomes rootLayout. Because the layout declares no variables, the
 * invalidateAll, requestRebind and executeBindings cycle only raises and clears dirtyFlags.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
public class ItemPageBinding extends ImageTextItemBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Values 1 to 5 are slot indices in the six-slot array that mapBindings returns.
        viewIdMap.put(2131296405, 1);
        viewIdMap.put(2131297568, 2);
        viewIdMap.put(2131298287, 3);
        viewIdMap.put(2131296540, 4);
        viewIdMap.put(2131297505, 5);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;

    public ItemPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ItemPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass order 1, 4, 5, 2, 3. A cast that does not match the
        // view at a slot throws at construction.
        super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
        // Slot 0 is the root. Its tag is cleared before this binding is stored on it.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the -1 start value, so after the constructor dirtyFlags is 0x1 until the
            // first pass clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // This layout declares no variables, so every id is accepted.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
