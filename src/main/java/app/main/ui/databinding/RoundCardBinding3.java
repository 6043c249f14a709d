/*
 * Binding for a card inside a RoundRectView root: mapBindings fills a 13-slot array, twelve views
 * go to RoundCardBinding4 and the root is kept here. It binds no variables, so dirtyFlags only
 * marks a pending rebind. invalidateAll sets it to 1 and schedules one, executeBindings clears it
 * without updating any view, and setVariable returns true for every id.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import io.github.florent37.shapeofview.shapes.RoundRectView;

public class RoundCardBinding3 extends RoundCardBinding4 {
    public final RoundRectView rootView;

    /**
     * Keys map to slots 1 to 12 in the view array; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(2131297210, 1);
        viewIds.put(2131298570, 2);
        viewIds.put(2131297301, 3);
        viewIds.put(2131297524, 4);
        viewIds.put(2131298344, 5);
        viewIds.put(2131298346, 6);
        viewIds.put(2131298421, 7);
        viewIds.put(2131297913, 8);
        viewIds.put(2131298260, 9);
        viewIds.put(2131296527, 10);
        viewIds.put(2131296454, 11);
        viewIds.put(2131298552, 12);
    }

    public long dirtyFlags = -1L;

    public RoundCardBinding3(DataBindingComponent component, View parent){
        // 13 slots: the root plus the twelve entries of viewIds.
        this(component,parent,mapBindings(component, parent, 13, null, viewIds));
    }
    // Receives the views of the layout, indexed as in viewIds.
    private RoundCardBinding3(DataBindingComponent component, View parent,Object[] objects){
        // Views go in the superclass's parameter order, not slot order: slot 11 comes first and
        // slot 2, the FrameLayout, last. Slot 8 is a second RoundRectView inside the root.
        super(component, parent, 0, (AppCompatImageView) objects[11], (AppCompatImageView) objects[10], (ConstraintLayout) objects[1], (AppCompatImageView) objects[3], (LinearLayout) objects[4], (RoundRectView) objects[8], (TextView) objects[9], (TextView) objects[5], (AppCompatImageView) objects[6], (TextView) objects[7], (View) objects[12], (FrameLayout) objects[2]);
        this.rootView = (RoundRectView) objects[0];
        this.rootView.setTag((String)null);
        // Registers this binding on the root view for later lookup through the library.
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
