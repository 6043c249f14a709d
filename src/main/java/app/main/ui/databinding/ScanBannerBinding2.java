/*
 * Concrete binding for a screen with a banner, scrollable image, scan animation and editable text,
 * rooted in a LinearLayout. The public constructor maps twelve slots by resource ID via
 * sViewsWithIds, and the private constructor hands slots 1 to 11 to the ScanBannerBinding
 * superclass. It then clears the root's tag, registers itself on the root and requests a first
 * rebind. With no layout variables, setVariable reports every ID as set without storing anything,
 * and executeBindings only resets the dirty flag.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.NullMenuEditText;
import com.solnoren.aiocr.ui.view.ScanAnimView;
import com.solnoren.aiocr.ui.view.ScrollScaleImageView;
import com.hd.rectificationlib.R;
import com.wenld.wenldbanner.WenldBanner;

import androidx.databinding.DataBindingComponent;
public class ScanBannerBinding2 extends app.main.ui.databinding.ScanBannerBinding {

    /**
     * Every slot from 1 to 11 appears here, so all views other than the root are found by resource
     * ID; one key comes from the rectification library's R class rather than a literal.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298476, 1);
        sViewsWithIds.put(2131297327, 2);
        sViewsWithIds.put(2131298485, 3);
        sViewsWithIds.put(2131297945, 4);
        sViewsWithIds.put(2131297528, 5);
        sViewsWithIds.put(2131297483, 6);
        sViewsWithIds.put(2131296395, 7);
        sViewsWithIds.put(2131296512, 8);
        sViewsWithIds.put(2131296571, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(2131298252, 11);
    }
    public final android.widget.LinearLayout rootLayout;

    // bit 0: rebind all
    public long dirtyFlags = -1;

    public ScanBannerBinding2(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 and the eleven IDs above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ScanBannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (WenldBanner) bindings[7], (ImageButton) bindings[8],
                (ImageButton) bindings[9], (ScrollScaleImageView) bindings[2], (ConstraintLayout) bindings[6],
                (ScrollView) bindings[5], (ScanAnimView) bindings[4], (TextView) bindings[11],
                (TextView) bindings[10], (TextView) bindings[1], (NullMenuEditText) bindings[3]);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since invalidateAll leaves
            // bit 0 set.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change never marks the binding dirty.
        return false;
    }
}
