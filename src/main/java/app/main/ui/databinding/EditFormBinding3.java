/*
 * Binds a form layout that declares no variables, so the only state is a dirty flag. The
 * constructor looks each view up once into an array, hands the views to SearchFieldBinding's
 * constructor, tags the root with this binding and then calls invalidateAll. executeBindings later
 * clears the flag, since there are no expressions to apply.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
public class EditFormBinding3 extends SearchFieldBinding {
    /**
     * Maps a view id to its slot in the array that mapBindings fills. Slot 0 is the root, so these
     * eight ids take slots 1 to 8.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final FrameLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is already true before invalidateAll
     * runs. Any non-zero value means a rebind is pending.
     */
    public long mDirtyFlags = -1;

    static {
        viewIds.put(2131296711, 1);
        viewIds.put(2131298277, 2);
        viewIds.put(2131297262, 3);
        viewIds.put(2131298278, 4);
        viewIds.put(2131296695, 5);
        viewIds.put(2131296851, 6);
        viewIds.put(2131298374, 7);
        viewIds.put(2131296542, 8);
    }

    public EditFormBinding3(DataBindingComponent component, View view) {
        // Nine slots: the root plus the eight ids in viewIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewIds));
    }

    private EditFormBinding3(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (AppCompatTextView)objects[8], (ConstraintLayout)objects[5], (ConstraintLayout)objects[1], (EditText)objects[6], (ImageView)objects[3], (TextView)objects[2], (TextView)objects[4], (TextView)objects[7]);
        this.rootLayout = (FrameLayout)objects[0];
        this.rootLayout.setTag((Object)null);
        // Lets the data binding library find this binding again from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the flag rather than OR-ing it, so any earlier value becomes 1 and
            // requestRebind schedules the pass that clears it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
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
