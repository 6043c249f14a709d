/*
 * Minimal binding whose layout is a single FrameLayout: mapBindings is asked for one slot with no
 * id map, so only the root comes back. With no variables, dirtyFlags just tracks a pending rebind;
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings resets it to 0.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
public class FrameHolderBinding extends FrameHolderBindingBase {

    public final FrameLayout rootFrame;

    /**
     * Nonzero means a rebind is pending; the constructor's invalidateAll overwrites the initial -1
     * with 1.
     */
    public long dirtyFlags = -1L;

    public FrameHolderBinding(DataBindingComponent component, View view){
        this(component, view, mapBindings(component, view, 1, null,null));
    }
    // Receives the views of the layout; only the root is mapped.
    private FrameHolderBinding(DataBindingComponent component, View view, Object[] objects){
        super(component, view, 0);
        this.rootFrame = (FrameLayout)objects[0];
        this.rootFrame.setTag((String)null);
        // Stores this binding on the root view so the library can look it up from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
