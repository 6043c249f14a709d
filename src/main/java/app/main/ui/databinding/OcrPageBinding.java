/*
 * Concrete data binding for an OCR page whose content layout includes the title layout and holds
 * three icon views and several edit fields. The click listener and the title pass through dirty
 * bits: each setter marks a bit and requests a rebind. executeBindings then copies and clears the
 * bits, sets the shared listener on the title view, all three icons and the included panel, sends
 * the title to that panel, and finally runs the panel's bindings.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.solnoren.aiocr.ui.view.CustomToggleButton;

import androidx.databinding.DataBindingComponent;
public class OcrPageBinding extends EditFormBinding6  {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_BY_ID;
    static {
        INCLUDES = new IncludedLayouts(13);
        // The include sits inside slot 1 and fills slot 6, which the private constructor casts to
        // ActionHolder.
        INCLUDES.setIncludes(1, 
            new String[] {"layout_title"},
            new int[] {6},
            new int[] {2131493544});
        VIEWS_BY_ID = new SparseIntArray();
        // Views that have ids but no bindings go into slots 7 through 12, while slots 0 to 5 come
        // from binding tags in the layout and slot 6 from the include.
        VIEWS_BY_ID.put(2131298184, 7);
        VIEWS_BY_ID.put(2131298436, 8);
        VIEWS_BY_ID.put(2131296861, 9);
        VIEWS_BY_ID.put(2131298302, 10);
        VIEWS_BY_ID.put(2131296837, 11);
        VIEWS_BY_ID.put(2131296834, 12);
    }
    // Dirty bits: 0x2 click listener, 0x4 title, 0x8 full rebind
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout layoutRoot;
    public final LinearLayoutCompat contentLayout;

    public OcrPageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree once and fills thirteen slots, which the private
        // constructor casts by index; a layout whose views do not match these types fails here
        // with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_BY_ID));
    }
    private OcrPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[5]
            , (AppCompatEditText) bindings[12]
            , (AppCompatEditText) bindings[11]
            , (AppCompatEditText) bindings[9]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (ActionHolder) bindings[6]
            , (CustomToggleButton) bindings[7]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[8]
            );
        // These views carried the binding tags that mapBindings used to find them, and clearing
        // the tags leaves them as ordinary views.
        this.titleView.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.contentLayout = (LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        // Link the included title layout back to this binding
        ViewDataBinding panel = this.includedPanel;
        if (panel != null) {
            setContainedBinding(panel);
        }
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) find it again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 8 match the ids the two setters pass to notifyPropertyChanged, and any other
        // id returns false so the caller can tell the variable was not taken.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTitle(String titleText) {
        this.title = titleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        String titleText = this.title;
        // Bit 0x4 is the title and 0x2 the listener, each combined with the full-rebind bit 0x8.
        // After setClickListener alone the flags are 0x2, so 0xa matches and 0xc does not, and
        // only the listener is reapplied.
        long titleDirty = dirtyFlags & 0xcL;
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleView.setOnClickListener(clickListener);
            this.firstIcon.setOnClickListener(clickListener);
            this.secondIcon.setOnClickListener(clickListener);
            this.thirdIcon.setOnClickListener(clickListener);
            this.includedPanel.setClickListener(clickListener);
        }
        if (titleDirty != 0) {
            this.includedPanel.setTitleText(titleText);
        }
        executeBindingsOn(includedPanel);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // The included panel is invalidated too, so a full rebind here also rebinds the title
        // layout.
        includedPanel.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
