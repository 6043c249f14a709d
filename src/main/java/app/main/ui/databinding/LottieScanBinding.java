/*
 * Ties an inflated scan screen to its views, among them a LottieAnimationView, a ScrollView and an
 * EditText: mapBindings fills a 14-slot array using the 13 ids in viewIndexes, slots 1 to 13 go to
 * ScanLottieBindingBase in its parameter order, and slot 0 is kept as the root FrameLayout. The
 * binding itself binds no data; dirtyFlags under the instance lock only records whether a rebind
 * is pending, which invalidateAll raises and executeBindings clears.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;

public class LottieScanBinding extends ScanLottieBindingBase {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1;
    public final FrameLayout rootFrame;

    // Maps view ids to their index in the bindings array
    static {
        // Slot 0 is not mapped here; it holds the root FrameLayout.
        viewIndexes.put(2131296711, 1);
        viewIndexes.put(2131298383, 2);
        viewIndexes.put(2131297262, 3);
        viewIndexes.put(2131298096, 4);
        viewIndexes.put(2131298252, 5);
        viewIndexes.put(2131297485, 6);
        viewIndexes.put(2131296682, 7);
        viewIndexes.put(2131296464, 8);
        viewIndexes.put(2131296568, 9);
        viewIndexes.put(2131296437, 10);
        viewIndexes.put(2131296681, 11);
        viewIndexes.put(2131296360, 12);
        viewIndexes.put(2131296604, 13);
    }

    public LottieScanBinding(DataBindingComponent bindingComp, View root) {
        // Length 14 is slot 0 for the root plus the 13 mapped ids, 1 to 13.
        this(bindingComp, root, mapBindings(bindingComp, root, 14, null, viewIndexes));
    }

    private LottieScanBinding(DataBindingComponent bindingComp, View root, Object[] bindings) {
        // The animation view in slot 12 is passed first and the text in slot 2 last; the order
        // follows the superclass constructor, not the slot numbers.
        super(bindingComp, root, 0,
                (LottieAnimationView) bindings[12],
                (TextView) bindings[10],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[13],
                (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[1],
                (ImageView) bindings[3],
                (LinearLayout) bindings[6],
                (ScrollView) bindings[4],
                (EditText) bindings[5],
                (TextView) bindings[2]);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Requested outside the lock, which guards only the flag write.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
