/*
 * Concrete binding for a form layout with no bound variables: mapBindings fills a 13-slot view
 * array, twelve views go to EditFormBinding2 and the root FrameLayout is kept here. dirtyFlags
 * only records whether a rebind is pending. invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it without touching any view.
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

import androidx.databinding.DataBindingComponent;
public class EditFormBinding5 extends EditFormBinding2 {
    public final FrameLayout rootFrame;
    /**
     * Each key is paired with its slot in the array that mapBindings returns; slots 1 to 12 are
     * used, leaving slot 0 for the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;
    static{
        viewIds.put(2131296711, 1);
        viewIds.put(2131298277, 2);
        viewIds.put(2131297262, 3);
        viewIds.put(2131298278, 4);
        viewIds.put(2131296695, 5);
        viewIds.put(2131296854, 6);
        viewIds.put(2131298374, 7);
        viewIds.put(2131298279, 8);
        viewIds.put(2131296696, 9);
        viewIds.put(2131296853, 10);
        viewIds.put(2131298373, 11);
        viewIds.put(2131296542, 12);
    }
    public EditFormBinding5(DataBindingComponent component, View parent){
        // 13 is the array size: the root plus the twelve entries of viewIds.
        this(component, parent, mapBindings(component, parent, 13, null, EditFormBinding5.viewIds));
    }
    // Receives the views of the layout, indexed as in viewIds.
    private EditFormBinding5(DataBindingComponent component, View parent, Object[] objects){
        // The superclass takes views in its own parameter order, not slot order: slot 12 comes
        // first and slot 7 last.
        super(component, parent, 0, (AppCompatTextView) objects[12], (ConstraintLayout) objects[5], (ConstraintLayout) objects[9], (ConstraintLayout) objects[1], (EditText) objects[10],  (EditText) objects[6], (ImageView) objects[3], (TextView) objects[2], (TextView) objects[4], (TextView) objects[8], (TextView) objects[11], (TextView) objects[7]);
        // Starts with all bits set, but invalidateAll below replaces it with 1, so
        // hasPendingBindings reports true until the first executeBindings.
        this.dirtyFlags = -1L;
        this.rootFrame = (FrameLayout)objects[0];
        this.rootFrame.setTag((String)null);
        // Links this binding to the root view so the library can find it again from that view.
        parent.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            return dirtyFlags != 0L;
        }
    }
    @Override
    public void executeBindings(){
        synchronized(this){
            // No variables exist, so a rebind has nothing to apply and only marks the binding
            // clean.
            dirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll(){
        synchronized(this){
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable( int id, Object obj){
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
