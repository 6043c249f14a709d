/*
 * Binds a card layout with two images, a LinearLayoutCompat and a title text under a
 * ConstraintLayout root. The public constructor walks the inflated tree once through mapBindings
 * and passes the found views to CardBindingBase. It then registers itself on the root and marks
 * everything dirty. No variables or observable fields are bound, so executeBindings only clears
 * the dirty bits.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hd.rectificationlib.R;

public class CardImageBinding extends CardBindingBase {


    /**
     * Maps view ids to slots in the bindings array, so slots 1 to 4 are filled by id; slot 0, the
     * root, is found by its binding tag instead.
     */
    public static final SparseIntArray sViewIds;

    static {

        sViewIds = new SparseIntArray();
        sViewIds.put(2131297494, 1);
        sViewIds.put(2131297301, 2);
        sViewIds.put(R.id.tv_title, 3);
        sViewIds.put(2131297355, 4);
    }

    public final ConstraintLayout mRootLayout;
    public long mDirtyFlags = -1L;

    public CardImageBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four id-mapped views, with no included layouts passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    // The views are looked up once and handed to the super constructor
    private CardImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                ,
                (ShapeableImageView) bindings[2]

                ,
                (AppCompatImageView) bindings[4]

                ,
                (LinearLayoutCompat) bindings[1]

                ,
                (TextView) bindings[3]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Lets the data-binding library fetch this binding back from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
