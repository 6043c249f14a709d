/*
 * Binds a layout whose root is itself a RotationLayout holding a TouchLayout, an image, five text
 * views and a plain view. The constructor resolves nine slots in one pass and passes them all to
 * ImageOverlayBindingBase. It then clears the root's binding tag and registers itself on the root.
 * With no variables, executeBindings only resets the dirty bits.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.RotationLayout;
import com.solnoren.aiocr.ui.view.TouchLayout;

public class RotationTouchBinding2 extends ImageOverlayBindingBase {


    /**
     * Maps the eight child view ids to slots 1 to 8; slot 0 is the root, found by its tag.
     */
    public static final SparseIntArray sViewIds;

    static {

        sViewIds = new SparseIntArray();
        sViewIds.put(2131298201, 1);
        sViewIds.put(2131297102, 2);
        sViewIds.put(2131298419, 3);
        sViewIds.put(2131298439, 4);
        sViewIds.put(2131298320, 5);
        sViewIds.put(2131298564, 6);
        sViewIds.put(2131298266, 7);
        sViewIds.put(2131298421, 8);
    }

    public long mDirtyFlags = -1L;

    public RotationTouchBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds));
    }

    // The views are looked up once and handed to the super constructor
    private RotationTouchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view in slot 0 is passed as the RotationLayout, so this binding keeps no
        // separate root field.
        super(bindingComponent, root, 0

                ,
                (ImageView) bindings[2]

                ,
                (RotationLayout) bindings[0]

                ,
                (TouchLayout) bindings[1]

                ,
                (TextView) bindings[7]

                ,
                (TextView) bindings[5]

                ,
                (TextView) bindings[3]

                ,
                (TextView) bindings[8]

                ,
                (TextView) bindings[4]

                ,
                (View) bindings[6]
        );
        // Clearing the root's tag removes the marker mapBindings used to find it.
        this.rotateLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 alone stands for a full rebind; it overwrites the -1 start value during
            // construction.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
