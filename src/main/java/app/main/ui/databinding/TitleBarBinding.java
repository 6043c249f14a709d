/*
 * Binds a title bar layout and routes one click listener to its back button and title text. Six
 * slots are mapped: slot 0 is the root LinearLayout kept here, slots 1 and 2 are the two clickable
 * views, and slots 3 to 5 come from viewIndices. setVariable with id 1 or setClickListener stores
 * the listener and raises bit 0, invalidateAll raises bit 1, and executeBindings applies the
 * listener to both views when either bit is set.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.fragment.ocr.NoScrollViewPager;
import com.hd.rectificationlib.R;

public class TitleBarBinding extends ViewPagerBinding2 {

    /**
     * The slot 4 key is the R.id.tv_title constant from the imported resource class; the other two
     * keys are literals.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();

    static {
        viewIndices.put(2131297409, 3);
        viewIndices.put(R.id.tv_title, 4);
        viewIndices.put(2131298549, 5);
    }

    public final LinearLayout rootLayout;

    // Bit 0: click listener changed, bit 1: full rebind requested.
    public long dirtyFlags = -1L;

    public TitleBarBinding(androidx.databinding.DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, null, viewIndices));
    }

    private TitleBarBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, 0, (AppCompatImageView) views[1],
                (TextView) views[2], (RelativeLayout) views[3],
                (TextView) views[4], (NoScrollViewPager) views[5]);

        // Only the two views that get the listener and the root layout have their tags cleared;
        // the root view is then tagged with this binding.
        backButton.setTag(null);
        titleText.setTag(null);
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // On the constructor path the -1 start value becomes 0x2, and 0x2 & 0x3 = 2 makes the
            // first executeBindings set both listeners, to null if none was given yet.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Stored before the flag is raised so the scheduled pass reads it; several calls before
        // that pass leave only the last listener applied.
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under one lock, so a listener set during the pass raises
            // a new bit and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
