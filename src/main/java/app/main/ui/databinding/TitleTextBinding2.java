/*
 * Binding for a LinearLayout holding a single title TextView: mapBindings returns two slots, the
 * title goes to SingleTextBinding4 and the root is kept here. Nothing is bound, so dirtyFlags only
 * tracks a pending rebind that invalidateAll sets to 1 and executeBindings clears.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hd.rectificationlib.R;

import androidx.databinding.DataBindingComponent;
public class TitleTextBinding2 extends SingleTextBinding4 {

    public final LinearLayout rootLayout;

    /**
     * R.id.tv_title is placed in slot 1, the only slot besides the root.
     */
    public static final SparseIntArray titleIds = new SparseIntArray();
    static{
        titleIds.put(R.id.tv_title, 1);
    }
    public long dirtyFlags = -1L;
    public TitleTextBinding2(DataBindingComponent component, View parent){
        // 2 slots: the root and the title.
        this(component,parent,mapBindings(component, parent, 2,null,
                TitleTextBinding2.titleIds));
    }
    // Receives the views of the layout, indexed as in titleIds.
    private TitleTextBinding2(DataBindingComponent component, View parent, Object[] objects){
        super(component, parent, 0, (TextView) objects[1]);
        this.rootLayout = (LinearLayout)objects[0];
        this.rootLayout.setTag((String)null);
        parent.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and schedules the first executeBindings, so hasPendingBindings
        // reports true until then.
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
        // No variables exist, so a rebind only marks the binding clean.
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
