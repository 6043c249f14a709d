/*
 * Binds a toolbar-over-list layout whose six child views are located by resource id rather than by
 * binding tag. The static VIEWS_BY_ID table gives each id its slot in a seven-entry array, and the
 * private constructor casts those slots into the base class. Dirty-state handling is minimal:
 * invalidateAll sets one bit, and executeBindings clears it.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.aiocr.R;

/**
 * Binding of list_toolbar: a title bar (back button, centred and right titles) over a list.
 */
public class ListToolbarBindingImpl extends ListToolbarBinding {
    /**
     * Maps each view id to its array index; index 0 is kept for the root, which is why mapBindings
     * is given seven slots.
     */
    private static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

    static {
        VIEWS_BY_ID.put(R.id.content_layout, 1);
        VIEWS_BY_ID.put(R.id.iv_black, 2);
        VIEWS_BY_ID.put(R.id.title_layout, 3);
        VIEWS_BY_ID.put(R.id.recycler_view, 4);
        VIEWS_BY_ID.put(R.id.title_text, 5);
        VIEWS_BY_ID.put(R.id.title_right, 6);
    }

    private long dirtyFlags = -1L;

    public ListToolbarBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 7, null, VIEWS_BY_ID));
    }

    private ListToolbarBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (FrameLayout) bindings[1], (ImageButton) bindings[2],
                (LinearLayout) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Slots 1 to 6 are found by id, so only the root's binding tag is cleared above. The root
        // is then tagged with this binding under the library's dataBinding id so the binding can
        // be retrieved from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, because dirtyFlags
            // starts at -1 and invalidateAll sets it to 1.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every setVariable call is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout binds no variables: executing only clears the dirty state.
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
