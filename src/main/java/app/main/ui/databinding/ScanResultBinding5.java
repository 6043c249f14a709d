/*
 * Installs one shared View.OnClickListener on eight views of a screen layout. These are the same
 * eight whose layout tags the constructor clears besides the root. setClickListener stores the
 * listener, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings
 * takes and clears both bits under the lock, and if either bit was set it hands the current
 * listener to all eight views.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ScanResultBinding5 extends RoundRectBinding2  {

    /**
     * Slots 9 to 14 come from view ids. Slots 1 to 8 and the root at 0 are located by layout tags,
     * which the constructor then clears.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();

        viewIndexMap.put(2131297568, 9);
        viewIndexMap.put(2131297913, 10);
        viewIndexMap.put(2131297522, 11);
        viewIndexMap.put(2131298446, 12);
        viewIndexMap.put(2131298119, 13);
        viewIndexMap.put(com.hd.rectificationlib.R.id.recyclerView, 14);
    }

    public long dirtyFlags = -1;
    @NonNull


    public final android.widget.RelativeLayout mboundView8;

    public ScanResultBinding5(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, one more than the highest index (14).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIndexMap));
    }

    private ScanResultBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[12]

        );
        this.backButton.setTag(null);
        this.imageView.setTag(null);
        this.editButton.setTag(null);
        this.closeButton.setTag(null);
        this.menuButton.setTag(null);
        this.topImage.setTag(null);
        this.bottomImage.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView8.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the click listener. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll until the next bind clears both bits.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a listener set during a bind leaves a
            // new bit for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A null listener is passed through as is, which clears the click listener on all eight
        // views.
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the first bind
        // installs a null listener. A later setClickListener makes them 0x1 and the views are set
        // again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(clickListener);
            this.imageView.setOnClickListener(clickListener);
            this.editButton.setOnClickListener(clickListener);
            this.closeButton.setOnClickListener(clickListener);
            this.menuButton.setOnClickListener(clickListener);
            this.topImage.setOnClickListener(clickListener);
            this.bottomImage.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields whose changes need handling.
        return false;
    }
}
