/*
 * Binding for two image buttons and a title above a RecyclerView that binds one variable, the
 * click listener. setVariable with id 1 or setClickHandler stores the listener, marks bit 1 dirty
 * and requests a rebind. invalidateAll marks bit 2. executeBindings takes and clears the flags
 * under the lock, then copies the listener onto both buttons and the title.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.rectificationlib.R;

import androidx.databinding.DataBindingComponent;
public class RecyclerButtonsBinding extends ButtonRecyclerBindingBase {

    public final LinearLayout rootLayout;

    /**
     * Slots 4 to 6 are named here; slots 1 to 3 have no entry and hold the three views whose tags
     * the constructor clears and that later receive the listener.
     */
    public static final SparseIntArray sparseViewIds = new SparseIntArray();
    static{
        sparseViewIds.put(2131297508, 4);
        sparseViewIds.put(2131298344, 5);
        sparseViewIds.put(R.id.recyclerView, 6);
    }
    // Bit 1: click listener changed, bit 2: everything invalidated.
    public long dirtyFlags = -1L;
    public RecyclerButtonsBinding(DataBindingComponent component, View view){
        // 7 slots: the root plus views 1 to 6.
        this(component, view, mapBindings(component, view, 7, null, sparseViewIds));
    }

    // Receives the views of the layout, indexed as in sparseViewIds.
    private RecyclerButtonsBinding(DataBindingComponent component, View view, Object[] objects){
        super(component, view, 0, (AppCompatImageButton)objects[1],(AppCompatImageButton)objects[3],(TextView)objects[2],(LinearLayout)objects[4],(RecyclerView)objects[6],(TextView)objects[5]);
        this.firstButton.setTag((String)null);
        this.secondButton.setTag((String)null);
        this.titleView.setTag((String)null);
        this.rootLayout = (LinearLayout)objects[0];
        this.rootLayout.setTag((String)null);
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
    public boolean setVariable( int id, Object obj){
        // Only variable id 1 is known; any other id returns false, telling the library this
        // binding has no such variable.
        if(1 == id){
            setClickHandler((View.OnClickListener) obj);
            return true;
        }else{
            return false;
        }
    }

    @Override
    public void setClickHandler( View.OnClickListener listener){
        this.clickListener = listener;
        synchronized(this){
            dirtyFlags |= 1L;
        }
        // Lets observers of this binding know property 1 changed before the rebind is queued.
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
        // Mask 3 covers both bits. After setClickHandler dirty is 1 (1 & 3 = 1), and after
        // invalidateAll it is 2 (2 & 3 = 2). A second call with nothing new sees 0 and skips.
        if((dirty &3L) != 0L){
            this.firstButton.setOnClickListener(listener);
            this.secondButton.setOnClickListener(listener);
            this.titleView.setOnClickListener(listener);
        }
    }

    @Override
    public void invalidateAll(){
        synchronized(this){
            // Assigns rather than ORs, so a pending bit 1 is dropped; bit 2 alone still passes the
            // mask in executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
