/*
 * Binds a list item with a title, a second text, an icon and a switch under a ConstraintLayout
 * root. One mapBindings pass fills five slots, and the views go to BrandItemBinding. The root's
 * tag is then cleared and the binding is stored on the root before a full invalidate. Nothing is
 * bound per variable, so each executeBindings just clears mDirtyFlags.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hd.rectificationlib.R;

public class SwitchItemBinding extends BrandItemBinding {


    /**
     * Slots 1 to 4 come from these ids, with the title id taken from the imported R class; slot 0
     * is the root, located by its tag.
     */
    public static final SparseIntArray sViewIds;

    static {

        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_title, 1);
        sViewIds.put(2131298410, 2);
        sViewIds.put(2131297252, 3);
        sViewIds.put(2131298104, 4);
    }

    public final ConstraintLayout mRootLayout;
    /**
     * Starts with every bit set, and the constructor's invalidateAll lowers it to 0x1. It reads
     * zero only after executeBindings runs, so hasPendingBindings reports true until then.
     */
    public long mDirtyFlags = -1L;

    public SwitchItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    // The views are looked up once and handed to the super constructor
    private SwitchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                ,
                (ImageView) bindings[3]

                ,
                (SwitchCompat) bindings[4]

                ,
                (TextView) bindings[2]

                ,
                (TextView) bindings[1]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
