/*
 * Binds a layout that holds an image view, five SignView instances and a relative layout under a
 * linear root, with no variables to apply. The constructor maps eight slots through mapBindings,
 * hands seven views to the superclass in a fixed order and keeps the root. invalidateAll and
 * executeBindings only set and clear one pending flag.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.sign.SignView;

import org.pytorch.R;

import androidx.databinding.DataBindingComponent;
public class SignBinding extends SignBindingBase {

    // Views
    public final LinearLayout rootLayout;

    /**
     * Slots 1 to 7 are found by id, one of them through R.id.image from the imported org.pytorch.R
     * class. Slot 0 is the root layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        {
            viewIdMap.put(2131298586, 1);
            viewIdMap.put(R.id.image, 2);
            viewIdMap.put(2131298025, 3);
            viewIdMap.put(2131298026, 4);
            viewIdMap.put(2131298027, 5);
            viewIdMap.put(2131298028, 6);
            viewIdMap.put(2131298029, 7);
        }
    }

    public SignBinding(DataBindingComponent bindingComponent,
                       View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private SignBinding(DataBindingComponent bindingComponent,
                        View root,
                        Object[] bindings) {
        // The parameter order differs from the slot order. The image at slot 2 comes first and the
        // relative layout at slot 1 comes last, with the five SignView slots 3 to 7 in between.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (SignView) bindings[3]
                , (SignView) bindings[4]
                , (SignView) bindings[5]
                , (SignView) bindings[6]
                , (SignView) bindings[7]
                , (RelativeLayout) bindings[1]
        );

        // View
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Set View Binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag only drives hasPendingBindings, and the next executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
