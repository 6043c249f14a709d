/*
 * Concrete binding for a list item layout with a RelativeLayout root. The root holds two text
 * views, an image, two linear layouts, a Lottie animation view and a RecyclerView. The public
 * constructor gathers eight slots with mapBindings and viewIdMap; the private one hands slots 1 to
 * 7 to the superclass and keeps slot 0 as rootLayout. There are no variables, so the cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears a flag without changing
 * any view.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
public class ItemLottieBinding extends LottieListBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Values 1 to 7 place each keyed view into a slot of the eight-slot array; slot 0 is left
        // for the root.
        viewIdMap.put(2131297822, 1);
        viewIdMap.put(2131297526, 2);
        viewIdMap.put(2131297107, 3);
        viewIdMap.put(2131298470, 4);
        viewIdMap.put(2131296620, 5);
        viewIdMap.put(2131297520, 6);
        viewIdMap.put(2131297594, 7);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public ItemLottieBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers index 0 for the root plus the seven mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ItemLottieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in index order: 5, 3, 6, 2, 7,
        // 1, 4. Each cast must match the view type found at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (AppCompatImageView) bindings[3]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[2]
        , (LottieAnimationView) bindings[7]
        , (RecyclerView) bindings[1]
        , (AppCompatTextView) bindings[4]
        );
        // Slot 0 is the root itself. Its tag is cleared, and then the binding is stored on it
        // under the dataBinding id.
        this.rootLayout = (RelativeLayout) bindings[0];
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

    /**
     * No expressions exist, so clearing the flag under the lock is the whole pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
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
