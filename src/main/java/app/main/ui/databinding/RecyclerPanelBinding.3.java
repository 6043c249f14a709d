package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.rectificationlib.R;

import androidx.databinding.DataBindingComponent;
/**
 * Binds one click listener to two buttons and two texts above a list.
 */
public class RecyclerPanelBinding extends RecyclerPanelBindingBase {

    public final LinearLayout rootLayout;

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Indices 1 to 4 are not listed here. Those views are found by their binding tags, which
        // the constructor clears.
        viewIds.put(R.id.tv_title, 5);
        viewIds.put(R.id.recyclerView, 6);
    }

    // Bit 1: click listener changed, bit 2: everything invalidated.
    public long dirtyFlags = -1L;

    public RecyclerPanelBinding(DataBindingComponent component, View view){
        // The array has 7 slots: 0 is the root, 1 to 4 are tagged views, and 5 and 6 come from
        // viewIds.
        this(component,view, mapBindings(component, view, 7, null, RecyclerPanelBinding.viewIds));
    }

    // Receives the views of the layout, indexed as in viewIds.
    private RecyclerPanelBinding(DataBindingComponent component, View view, Object[] objects){
        // Parameter order alternates views: objects[1] is the first button, [3] the second text,
        // [2] the third button and [4] the fourth text.
        super(component, view, 0, (AppCompatImageButton) objects[1], (TextView) objects[3], (AppCompatImageButton) objects[2], (TextView) objects[4], (RecyclerView) objects[6],(TextView)objects[5]);
        this.firstButton.setTag((String)null);
        this.secondText.setTag((String)null);
        this.thirdButton.setTag((String)null);
        this.fourthText.setTag((String)null);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag((String)null);
        // Registers this binding on the root so it can be retrieved from the view.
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
        // Only variable id 1, the click handler, is accepted. Any other id returns false.
        if(1 == id){
            setClickHandler((View.OnClickListener) obj);
            return true;
        }else{
            return false;
        }
    }

    @Override
    public void setClickHandler( View.OnClickListener listen){
        this.clickListener = listen;
        synchronized(this){
            // The bit is set under the lock, so a concurrent pass either sees it or runs again
            // after the rebind request.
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
        // Bit 1 or bit 2 reassigns all four views. A null listener clears their click handling.
        if((dirty &3L) != 0L){
            this.firstButton.setOnClickListener(listener);
            this.secondText.setOnClickListener(listener);
            this.thirdButton.setOnClickListener(listener);
            this.fourthText.setOnClickListener(listener);
        }
    }

    @Override
    public void invalidateAll(){
        synchronized(this){
            // This replaces the flags with the full-invalidation bit, which mask 3 in
            // executeBindings covers.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
