/*
 * Binding for a layout with a shaped image, a selection image and a title under a ConstraintLayout
 * root. mapBindings fills a five-slot array; four views go to ShapeImageCardBinding and the root
 * is kept here. No variables are bound, so executeBindings only clears dirtyFlags, which
 * invalidateAll sets to 1 before scheduling a rebind.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.hd.rectificationlib.R;

import androidx.databinding.DataBindingComponent;
public class ImageTitleBinding extends ShapeImageCardBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Maps each key to its slot in the view array; one key is R.id.tv_title, so the title lands in
     * slot 3, and slot 0 stays free for the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static{
        viewIds.put(2131297494, 1);
        viewIds.put(2131297301, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(2131297355, 4);
    }

    public long dirtyFlags = -1L;

    public ImageTitleBinding(DataBindingComponent component, View parent){
        // 5 slots: the root plus the four entries of viewIds.
        this(component,parent, mapBindings(component, parent, 5, null, ImageTitleBinding.viewIds));
    }
    // Receives the views of the layout, indexed as in viewIds.
    private ImageTitleBinding(DataBindingComponent component, View parent, Object[] objects){
        // Slot order differs from parameter order: slot 2 is the shaped image, slot 4 the
        // selection image, slot 1 the LinearLayoutCompat and slot 3 the title.
        super(component, parent, 0, (ShapeableImageView) objects[2], (AppCompatImageView) objects[4], (LinearLayoutCompat) objects[1], (TextView) objects[3]);
        this.rootLayout = (ConstraintLayout)objects[0];
        this.rootLayout.setTag((String)null);
        parent.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and queues the first rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
