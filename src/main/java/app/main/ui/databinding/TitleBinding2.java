/*
 * Binds a rotatable titled item: mapBindings collects nine views, and every slot goes to the
 * RotationTouchBinding3 base. They comprise a RotationLayout in slot 0, a TouchLayout, five text
 * views and two plain views. After construction the binding is stored on the root and invalidated.
 * With no variables or observed fields, executeBindings only clears dirtyFlags.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.RotationLayout;
import com.solnoren.aiocr.ui.view.TouchLayout;
import com.hd.rectificationlib.R;

import androidx.databinding.DataBindingComponent;
public class TitleBinding2 extends RotationTouchBinding3 {

    public static final SparseIntArray viewIds;

    static {
        // Maps view ids to slots 1 to 8; the key for slot 2 comes from an imported R class, and
        // the rest are literals.
        viewIds = new SparseIntArray();
        viewIds.put(2131298201, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(2131298507, 3);
        viewIds.put(2131298421, 4);
        viewIds.put(2131298266, 5);
        viewIds.put(2131298508, 6);
        viewIds.put(2131298321, 7);
        viewIds.put(2131298320, 8);
    }

    public long dirtyFlags;

    public TitleBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, viewIds));
    }

    // Receives the mapped views so they can be passed on to the super constructor.
    private TitleBinding2(DataBindingComponent component, View root, Object[] data) {
        // Slots 3 and 6 are cast only to View, so any view type is accepted there.
        super(component, root, 0, (RotationLayout) data[0], (TouchLayout) data[1], (TextView) data[5],
                (TextView) data[8], (TextView) data[7], (TextView) data[4], (TextView) data[2], (View) data[3],
                (View) data[6]);
        dirtyFlags = -1L;

        rotateLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing.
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
