/*
 * Binds a scroll-fragment layout that declares no data-binding variables. Construction runs
 * bindingsOf to map the views into an array, hands five of them to ScrollFragmentBinding, keeps
 * the root ConstraintLayout, tags the root with this binding and then calls invalidateAll. After
 * that the only state is a dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.fragment.app.FragmentContainerView;

public class FragmentScrollBinding extends ScrollFragmentBinding {

    /**
     * Keys are layout view ids and values are slots in the array that mapBindings returns; slot 0
     * is the root.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    static {
        VIEW_ID_INDEX.put(2131296645, 1);
        VIEW_ID_INDEX.put(2131297344, 2);
        VIEW_ID_INDEX.put(2131298095, 3);
        VIEW_ID_INDEX.put(2131297839, 4);
        VIEW_ID_INDEX.put(2131296444, 5);
    }

    public final @NonNull ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1, and
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public FragmentScrollBinding(@NonNull DataBindingComponent dataComponent, @NonNull View root) {
        this(dataComponent, root, bindingsOf(dataComponent, root));
    }

    private FragmentScrollBinding(DataBindingComponent dataComponent, View root, Object[] bindings) {
        // Slots are cast in ScrollFragmentBinding's parameter order, not slot order, so slot 5
        // goes first; moving an id to another slot in VIEW_ID_INDEX means changing this list too.
        super(dataComponent, root, 0,
                (AppCompatImageView) bindings[5],
                (FragmentContainerView) bindings[1],
                (AppCompatImageView) bindings[2],
                (TextView) bindings[4],
                (ScrollView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag, so it can later be
        // looked up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindingsOf(
            @NonNull DataBindingComponent dataComponent,
            @NonNull View root
    ) {
        return ViewDataBinding.mapBindings(
                dataComponent,
                root,
                6,
                null,
                VIEW_ID_INDEX
        );
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing in the layout is bound to data, so a rebind pass only clears the flag. The
            // lock matches invalidateAll, so a 64-bit write is never seen half done.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
