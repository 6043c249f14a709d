/*
 * Binds a grid layout of 22 image views grouped into seven constraint layouts and eight linear
 * layouts, with no data-binding variables. The constructor maps 38 slots from the root and casts
 * each slot to its view type in the order GridBaseBinding's constructor expects. It then keeps the
 * root ConstraintLayout and tags the root with this binding. After that only a dirty flag changes:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ImageGridBinding extends GridBaseBinding {

    /**
     * Keys are view ids and values are slots 1 to 37 in the mapped array; slot 0 is the root,
     * which makes 38 slots in all.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    static {
        VIEW_ID_INDEX.put(2131297452, 1);
        VIEW_ID_INDEX.put(2131297216, 2);
        VIEW_ID_INDEX.put(2131297242, 3);
        VIEW_ID_INDEX.put(2131297458, 4);
        VIEW_ID_INDEX.put(2131297222, 5);
        VIEW_ID_INDEX.put(2131297459, 6);
        VIEW_ID_INDEX.put(2131297223, 7);
        VIEW_ID_INDEX.put(2131297388, 8);
        VIEW_ID_INDEX.put(2131297461, 9);
        VIEW_ID_INDEX.put(2131297225, 10);
        VIEW_ID_INDEX.put(2131297370, 11);
        VIEW_ID_INDEX.put(2131297457, 12);
        VIEW_ID_INDEX.put(2131297221, 13);
        VIEW_ID_INDEX.put(2131297462, 14);
        VIEW_ID_INDEX.put(2131297226, 15);
        VIEW_ID_INDEX.put(2131297336, 16);
        VIEW_ID_INDEX.put(2131297460, 17);
        VIEW_ID_INDEX.put(2131297224, 18);
        VIEW_ID_INDEX.put(2131297456, 19);
        VIEW_ID_INDEX.put(2131297220, 20);
        VIEW_ID_INDEX.put(2131297466, 21);
        VIEW_ID_INDEX.put(2131297230, 22);
        VIEW_ID_INDEX.put(2131297339, 23);
        VIEW_ID_INDEX.put(2131297453, 24);
        VIEW_ID_INDEX.put(2131297217, 25);
        VIEW_ID_INDEX.put(2131297282, 26);
        VIEW_ID_INDEX.put(2131297454, 27);
        VIEW_ID_INDEX.put(2131297218, 28);
        VIEW_ID_INDEX.put(2131297455, 29);
        VIEW_ID_INDEX.put(2131297219, 30);
        VIEW_ID_INDEX.put(2131297465, 31);
        VIEW_ID_INDEX.put(2131297229, 32);
        VIEW_ID_INDEX.put(2131297390, 33);
        VIEW_ID_INDEX.put(2131297463, 34);
        VIEW_ID_INDEX.put(2131297227, 35);
        VIEW_ID_INDEX.put(2131297464, 36);
        VIEW_ID_INDEX.put(2131297228, 37);
    }

    public final @NonNull ConstraintLayout rootLayout;

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x1;
     * executeBindings then clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public ImageGridBinding(@NonNull DataBindingComponent dataComponent, @NonNull View root) {
        this(dataComponent, root, bindingsOf(dataComponent, root));
    }

    private ImageGridBinding(DataBindingComponent dataComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the view that owns its id and passed in
        // GridBaseBinding's parameter order, not slot order: slot 2 goes first and slot 21 last. A
        // wrong type throws ClassCastException during construction, and an id moved to another
        // slot in VIEW_ID_INDEX must be moved here too.
        super(dataComponent, root, 0,
                (ImageView) bindings[2],
                (ImageView) bindings[25],
                (ImageView) bindings[28],
                (ImageView) bindings[30],
                (ImageView) bindings[20],
                (ImageView) bindings[13],
                (ImageView) bindings[5],
                (ImageView) bindings[7],
                (ImageView) bindings[18],
                (ImageView) bindings[10],
                (ImageView) bindings[15],
                (ImageView) bindings[35],
                (ImageView) bindings[37],
                (ImageView) bindings[32],
                (ImageView) bindings[22],
                (ImageView) bindings[3],
                (ImageView) bindings[26],
                (ImageView) bindings[16],
                (ImageView) bindings[23],
                (ImageView) bindings[11],
                (ImageView) bindings[8],
                (ImageView) bindings[33],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[24],
                (LinearLayout) bindings[27],
                (LinearLayout) bindings[29],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[4],
                (ConstraintLayout) bindings[6],
                (LinearLayout) bindings[17],
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[14],
                (LinearLayout) bindings[34],
                (LinearLayout) bindings[36],
                (ConstraintLayout) bindings[31],
                (ConstraintLayout) bindings[21]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 0x1 and schedules a rebind pass, which for this layout only clears the
        // flag again.
        invalidateAll();
    }

    private static Object[] bindingsOf(
            @NonNull DataBindingComponent dataComponent,
            @NonNull View root
    ) {
        // The count 38 must be at least one more than the highest slot in VIEW_ID_INDEX (37), so
        // every mapped view has a place in the array.
        return ViewDataBinding.mapBindings(
                dataComponent,
                root,
                38,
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
        // The lock matches invalidateAll, so hasPendingBindings never reads a half-written 64-bit
        // flag; no views are bound to data, so clearing is the whole pass.
        synchronized (this) {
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
        // No observable fields are registered (the local field count is 0), so a field change
        // never triggers a rebind.
        return false;
    }
}
