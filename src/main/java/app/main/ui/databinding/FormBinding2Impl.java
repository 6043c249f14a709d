/*
 * Builds the image-size-convert screen's binding from an inflated root and keeps two values, a
 * title and a click listener, in base-class fields. Both setters set the single dirty bit and
 * request a rebind. executeBindings then clears the bit and pushes both values to every target,
 * with no check on which value changed. The included header is a child binding, registered in the
 * constructor and run at the end of each pass.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

/**
 * The activity_image_size_convert layout's binding: the title text goes to the included header
 * (layout_title) and the click listener to the header's back button and to the start, add, image,
 * delete, submit and cancel views.
 */
public class FormBinding2Impl extends FormBinding2 {
    private long mDirtyFlags = -1L;
    private static final IncludedLayouts sIncludes = new IncludedLayouts(17);

    static {
        // The root (index 0) includes layout_title, and its binding lands in slot 16 of the
        // 17-slot array.
        sIncludes.setIncludes(0, new String[] {"layout_title"}, new int[] {16},
                new int[] {com.solnoren.aiocr.R.layout.layout_title});
    }

    public FormBinding2Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, null));
    }

    private FormBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // View arguments come from fixed slots, but the three radio buttons are looked up by id.
        // findViewById returns null for any of them whose id is absent from the root.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1],
                (AppCompatEditText) bindings[12], (AppCompatEditText) bindings[7],
                (AppCompatEditText) bindings[11], (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4],
                null, (RadioButton) root.findViewById(com.solnoren.aiocr.R.id.rb_quater),
                (RadioButton) root.findViewById(com.solnoren.aiocr.R.id.rb_half),
                (RadioButton) root.findViewById(com.solnoren.aiocr.R.id.rb_three_quater),
                (RadioGroup) bindings[13], (RelativeLayout) bindings[6], (RelativeLayout) bindings[8],
                (LinearLayout) bindings[10], (ActionHolder) bindings[16], (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[15]);
        // Clears tags on slots 0 to 15 only. Slot 16 holds the header binding, not a view, so
        // casting it to View would throw.
        for (int i = 0; i < 16; i++) {
            ((View) bindings[i]).setTag(null);
        }
        // Registering mSignatureView as contained routes its rebind requests through this binding.
        setContainedBinding(mSignatureView);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers everything, so invalidation and both setters all mark the same state.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setTitle(String title) {
        this.mTitleText = title;
        synchronized (this) {
            // Because both setters share bit 0, setting the title also reapplies the listener on
            // the next pass.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, so every target is updated on each pass
        // whichever setter ran.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // A null title or listener is passed on as is. A null listener removes any earlier click
        // handling from these views.
        mSignatureView.setTitleText(mTitleText);
        mSignatureView.setClickListener(mClickListener);
        mTitleView.setOnClickListener(mClickListener);
        ivAdd.setOnClickListener(mClickListener);
        ivImage.setOnClickListener(mClickListener);
        ivDelete.setOnClickListener(mClickListener);
        mSubmitButton.setOnClickListener(mClickListener);
        mCancelButton.setOnClickListener(mClickListener);
        // The header's own bindings run last, so the title and listener just handed to it take
        // effect in this pass.
        executeBindingsOn(mSignatureView);
    }
}
