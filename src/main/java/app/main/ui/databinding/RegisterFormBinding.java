/*
 * Binds a registration form layout of buttons, image views, text fields and a check box, and
 * spreads one click listener across eight of its views. The constructor finds 24 views with
 * mapBindings, passes 23 of them to the superclass, keeps the root itself and clears the tags of
 * the views that take the listener. setVariable or setClickListener stores the listener, sets a
 * dirty bit and requests a rebind. executeBindings then installs the listener on all eight views
 * at once.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.PhoneEditTextView;

import androidx.databinding.DataBindingComponent;
public class RegisterFormBinding extends FormBinding {

    // Views
    public final LinearLayout rootLayout;

    /**
     * Maps view resource ids to slots 9 through 23. Slots 0 to 8 have no entry here; the
     * constructor reads slot 0 as the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // Bit 0x1: click listener, bit 0x2: invalidate all
    public long dirtyFlags = -1L;

    /**
     * Only id 1 is accepted, which matches the id setClickListener passes to
     * notifyPropertyChanged. Any other id returns false and changes nothing.
     */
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

    static {
        {
            viewIdMap.put(2131298241, 9);
            viewIdMap.put(com.hd.rectificationlib.R.id.tv_title, 10);
            viewIdMap.put(2131298425, 11);
            viewIdMap.put(2131296841, 12);
            viewIdMap.put(2131297878, 13);
            viewIdMap.put(2131296839, 14);
            viewIdMap.put(2131296852, 15);
            viewIdMap.put(2131298407, 16);
            viewIdMap.put(2131298286, 17);
            viewIdMap.put(2131296658, 18);
            viewIdMap.put(2131298484, 19);
            viewIdMap.put(2131298441, 20);
            viewIdMap.put(2131297518, 21);
            viewIdMap.put(2131297519, 22);
            viewIdMap.put(2131297712, 23);
        }
    }

    public RegisterFormBinding(DataBindingComponent bindingComponent,
                               View root) {
        // 24 is one more than the highest slot read, 23, so every index that the private
        // constructor uses exists in the returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIdMap));
    }

    private RegisterFormBinding(DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[3]
                , (Button) bindings[7]
                , (AppCompatImageView) bindings[8]
                , (AppCompatCheckBox) bindings[18]
                , (EditText) bindings[14]
                , (PhoneEditTextView) bindings[12]
                , (EditText) bindings[15]
                , (LinearLayout) bindings[21]
                , (RelativeLayout) bindings[22]
                , (LinearLayout) bindings[4]
                , (AppCompatImageView) bindings[23]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[13]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
        );

        // View
        this.backButton.setTag(null);
        // Each mapped view's tag is reset to null once mapBindings has found it.
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.submitButton.setTag(null);
        this.clearIcon.setTag(null);
        this.footerLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.label.setTag(null);

        // Set View Binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Leaves the invalidate bit 0x2 as the only bit set, overwriting the initial -1. The first
        // pass therefore installs the listener, which is null until one is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Announces the change under id 1, then schedules a rebind rather than setting the
        // listeners right away.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and zeroes the flags in one locked step, so a listener set during the pass
            // raises a new bit instead of being cleared unseen.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // 0x3 covers both the listener bit 0x1 and the invalidate bit 0x2. Example: a fresh
        // binding has 0x2, and 0x2 & 0x3 is 0x2, so all eight views get the listener. Setting the
        // listener later gives 0x1, and the same branch runs again.
        if ((dirtyFlags & 0x3L) != 0) {
            {
                this.backButton.setOnClickListener(clickListener);
                this.imageView.setOnClickListener(clickListener);
                this.titleText.setOnClickListener(clickListener);
                this.submitButton.setOnClickListener(clickListener);
                this.clearIcon.setOnClickListener(clickListener);
                this.footerLayout.setOnClickListener(clickListener);
                this.subtitleText.setOnClickListener(clickListener);
                this.label.setOnClickListener(clickListener);
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field is tracked, so nothing outside the setter can mark
        // this binding dirty.
        return false;
    }
}
