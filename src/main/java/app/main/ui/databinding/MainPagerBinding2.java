/*
 * Binds a pager screen whose one variable is a click listener. The constructor clears the binding
 * tags on six views, then runs invalidateAll. setVariable or setClickHandler stores a listener and
 * marks the flag. executeBindings then attaches the listener to the same six views. Dirty bit 1
 * means the listener changed and bit 2 means invalidateAll ran; either bit triggers the listener
 * pass.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingComponent;
import com.hd.rectificationlib.R;

public class MainPagerBinding2 extends BasePagerBinding2 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1;

    static {
        // Only slots 7 to 11 are looked up by id. mapBindings fills slots 1 to 6 from those views'
        // own binding tags, which is why the constructor clears six tags.
        viewIds.put(2131298603, 7);
        viewIds.put(2131296680, 8);
        viewIds.put(R.id.tv_text, 9);
        viewIds.put(2131297320, 10);
        viewIds.put(2131298350, 11);
    }

    public MainPagerBinding2(DataBindingComponent component, View view) {
        // Twelve slots: root, six tagged views and five views found by id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, viewIds));
    }

    private MainPagerBinding2(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (LinearLayout)objects[5], (LinearLayout)objects[3], (ConstraintLayout)objects[4], (LinearLayout)objects[6], (ConstraintLayout)objects[8], (ImageView)objects[1], (AppCompatImageView)objects[10], (ImageView)objects[2], (TextView)objects[11], (TextView)objects[9], (ViewPager)objects[7]);
        // These tags were needed only during mapping. Clearing them leaves the views' plain tags
        // unset.
        this.firstLayout.setTag((Object)null);
        this.secondLayout.setTag((Object)null);
        this.thirdLayout.setTag((Object)null);
        this.fourthLayout.setTag((Object)null);
        this.fifthLayout.setTag((Object)null);
        this.firstIcon.setTag((Object)null);
        this.rootLayout = (LinearLayout)objects[0];
        this.rootLayout.setTag((Object)null);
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
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Variable id 1 is the click listener. Any other id is rejected with false, and the value
        // is ignored.
        if (1 == variableId) {
            this.setClickHandler((View.OnClickListener)value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        // The field is written before the flag is raised, so the next executeBindings reads the
        // new listener.
        this.clickHandler = clickHandler;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies observers of property 1, then schedules executeBindings.
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // The flag is read and reset under the lock, so a setClickHandler call that lands
            // during the pass raises it again for another pass.
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickHandler;
        // Mask 3 covers both bits. After setClickHandler, the flag is 1 and 1 & 3 = 1. After
        // invalidateAll, the flag is 2 and 2 & 3 = 2. With a null handler, each view still gets
        // null.
        if ((dirtyFlags & 3L) != 0L) {
            this.firstLayout.setOnClickListener(clickListener);
            this.secondLayout.setOnClickListener(clickListener);
            this.thirdLayout.setOnClickListener(clickListener);
            this.fourthLayout.setOnClickListener(clickListener);
            this.fifthLayout.setOnClickListener(clickListener);
            this.firstIcon.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 2 and drops any pending bit 1. That is harmless, because mask 3 still runs
            // the same listener pass.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
