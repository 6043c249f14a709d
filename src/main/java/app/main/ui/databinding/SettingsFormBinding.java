/*
 * Binds a message-composer style form. mapBindings fills 28 slots, MessageComposerBinding receives
 * 27 of them, and slot 0 becomes the root kept here. One click listener, stored in mClickListener,
 * is applied to fourteen views, among them edit fields, buttons and text labels, whenever
 * executeBindings sees bit 1 or bit 2 in dirtyFlags. setClickListener and invalidateAll only set
 * bits and request a rebind, so all view updates happen in one batched pass.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.aiocr.ui.view.CustomAudioPlayer;
import com.solnoren.aiocr.ui.view.CustomToggleButton;
import com.solnoren.aiocr.ui.view.CustomVideoPlayer;
import com.solnoren.aiocr.ui.view.NullMenuEditText;
import com.hd.rectificationlib.R;

public class SettingsFormBinding extends MessageComposerBinding {
    public final LinearLayout rootLayout;
    /**
     * Bit 1 means the listener changed and bit 2 means everything must be rebound. The
     * constructor's invalidateAll turns the initial -1 into 2.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // View ids without binding expressions, mapped to their slot in the bindings array
    static {
        viewIdMap.put(2131296708, 15);
        viewIdMap.put(2131298184, 16);
        viewIdMap.put(2131296893, 17);
        viewIdMap.put(2131297912, 18);
        viewIdMap.put(2131297881, 19);
        viewIdMap.put(2131296842, 20);
        viewIdMap.put(2131297890, 21);
        viewIdMap.put(2131296848, 22);
        viewIdMap.put(2131297530, 23);
        // This slot is keyed by a resource id from an imported R class, while the others use
        // numeric ids.
        viewIdMap.put(R.id.recyclerView, 24);
        viewIdMap.put(2131296368, 25);
        viewIdMap.put(2131298537, 26);
        viewIdMap.put(2131297485, 27);
    }

    public SettingsFormBinding(DataBindingComponent component, View view) {
        // Slots 15 to 27 come from the ids in viewIdMap and slot 0 is the root. Any slot whose
        // view is missing stays null.
        this(component, view, ViewDataBinding.mapBindings(component, view, 28, null, viewIdMap));
    }

    private SettingsFormBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The views are passed in the superclass's parameter order, not slot order, so a change to
        // either list means keeping both in step.
        super(component, view, 0, (CustomAudioPlayer) bindings[25], (RelativeLayout) bindings[11], (LinearLayout) bindings[14], (RelativeLayout) bindings[12], (LinearLayout) bindings[13], (ConstraintLayout) bindings[15], (NullMenuEditText) bindings[20], (AppCompatEditText) bindings[22], (FrameLayout) bindings[17], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (LinearLayout) bindings[27], (LinearLayout) bindings[23], (RecyclerView) bindings[24], (LinearLayout) bindings[19], (LinearLayout) bindings[21], (LinearLayout) bindings[18], (CustomToggleButton) bindings[16], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[10], (TextView) bindings[2], (CustomVideoPlayer) bindings[26]);
        audioPlayerBox.setTag(null);
        commentEdit.setTag(null);
        commentTop.setTag(null);
        contentLl.setTag(null);
        emojiBtn.setTag(null);
        imgBtn.setTag(null);
        picBtn.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        tvDel.setTag(null);
        tvFrom.setTag(null);
        tvSubTittle.setTag(null);
        tvSubTittle2.setTag(null);
        tvSubTittle3.setTag(null);
        tvTittle.setTag(null);
        tvType.setTag(null);
        // Tags the root view with this binding so the binding can be found from that view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 1 is handled; any other id returns false and is left unset.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) value);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Observers of property 1 are told first, and then executeBindings is scheduled rather
        // than run at once.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener value = this.mClickListener;
        // Example: a fresh binding holds flags 2, and after setClickListener they are 3. Since 3 &
        // 3 is nonzero, all fourteen views get the same listener. Setting null takes the same path
        // and removes their listeners.
        if ((flags & 3) != 0) {
            this.audioPlayerBox.setOnClickListener(value);
            this.commentEdit.setOnClickListener(value);
            this.commentTop.setOnClickListener(value);
            this.contentLl.setOnClickListener(value);
            this.emojiBtn.setOnClickListener(value);
            this.imgBtn.setOnClickListener(value);
            this.picBtn.setOnClickListener(value);
            this.tvDel.setOnClickListener(value);
            this.tvFrom.setOnClickListener(value);
            this.tvSubTittle.setOnClickListener(value);
            this.tvSubTittle2.setOnClickListener(value);
            this.tvSubTittle3.setOnClickListener(value);
            this.tvTittle.setOnClickListener(value);
            this.tvType.setOnClickListener(value);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, the local field count being
        // 0.
        return false;
    }
}
