/*
 * Binding for a RelativeLayout row of three texts and an image that binds one variable, a click
 * listener, to the first two texts. setVariable with id 1 or setClickListener stores the listener,
 * sets dirty bit 1 and requests a rebind; invalidateAll sets bit 2. executeBindings takes and
 * clears the flags under the lock, then attaches the listener if either bit was set.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;
public class RelativeRowBinding2 extends TextTripleBinding {
    public final RelativeLayout rootLayout;

    /**
     * Only slots 3 and 4 are listed; slots 1 and 2, the two texts that get the listener, have no
     * entry.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static{
        viewIds.put(2131298493, 3);
        viewIds.put(2131297152, 4);
    }

    // Bit 1: click listener changed, bit 2: everything invalidated.
    public long dirtyFlags = -1L;

    public RelativeRowBinding2(DataBindingComponent component, View parent){
        // 5 slots: the root and views 1 to 4.
        this(component,parent, mapBindings(component, parent, 5, null, RelativeRowBinding2.viewIds));
    }
    // Receives the views of the layout, indexed as in viewIds.
    private RelativeRowBinding2(DataBindingComponent component, View parent, Object[] objects){
        // Slot 4 is the image and slot 3 the third text; slots 1 and 2 go first as the clickable
        // texts.
        super(component, parent, 0, (TextView) objects[1], (TextView) objects[2], (AppCompatImageView) objects[4], (TextView) objects[3]);
        this.firstText.setTag((String)null);
        this.secondText.setTag((String)null);
        this.rootLayout = (RelativeLayout)objects[0];
        this.rootLayout.setTag((String)null);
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
    public boolean setVariable( int id, Object obj){
        if(1 == id){
            setClickListener((View.OnClickListener) obj);
            return true;
        }else{
            return false;
        }
    }
    @Override
    public void setClickListener( View.OnClickListener listen){
        this.clickListener = listen;
        synchronized(this){
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void executeBindings(){
        long dirty;
        synchronized(this){
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        View.OnClickListener listener = this.clickListener;
        // A fresh binding holds 2 after invalidateAll, so 3 & 2 = 2 and both texts get the current
        // listener, even while it is still null.
        if((3L & dirty) != 0L){
            this.firstText.setOnClickListener(listener);
            this.secondText.setOnClickListener(listener);
        }
    }
    @Override
    public void invalidateAll(){
        synchronized(this){
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
