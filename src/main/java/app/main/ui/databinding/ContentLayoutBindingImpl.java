/*
 * Maps the content_layout views into the base class and attaches the shared click handler to
 * fourteen of them. The constructor collects 34 slots, passes slots 1 to 33 to the base
 * constructor in parameter order, clears the mapping tags and marks the binding dirty.
 * setClickHandler and invalidateAll only record a bit and ask for a rebind; the scheduled
 * executeBindings then applies the current handler.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Binds layout/content_layout: views are tagged binding_1..binding_33 in the order of the constructor.
public class ContentLayoutBindingImpl extends ContentLayoutBinding {
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1;

    public ContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 34 slots: slot 0 is the root and slots 1 to 33 follow the base constructor's parameters
        // one to one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, null));
    }

    private ContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (android.widget.TextView) bindings[2],
                (com.solnoren.aiocr.ui.view.ChildViewPager) bindings[3],
                (com.airbnb.lottie.LottieAnimationView) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.LinearLayout) bindings[6],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[8],
                (android.view.View) bindings[9],
                (android.widget.ImageView) bindings[10],
                (android.widget.TextView) bindings[11],
                (android.widget.ImageView) bindings[12],
                (android.widget.ImageView) bindings[13],
                (android.widget.TextView) bindings[14],
                (android.widget.ImageView) bindings[15],
                (android.widget.LinearLayout) bindings[16],
                (android.widget.LinearLayout) bindings[17],
                (android.view.View) bindings[18],
                (android.widget.LinearLayout) bindings[19],
                (android.widget.LinearLayout) bindings[20],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[21],
                (android.widget.TextView) bindings[22],
                (android.widget.ImageView) bindings[23],
                (android.widget.TextView) bindings[24],
                (android.widget.TextView) bindings[25],
                (android.widget.LinearLayout) bindings[26],
                (android.widget.TextView) bindings[27],
                (android.widget.TextView) bindings[28],
                (android.widget.TextView) bindings[29],
                (android.widget.ImageView) bindings[30],
                (android.widget.LinearLayout) bindings[31],
                (android.widget.LinearLayout) bindings[32],
                (android.widget.TextView) bindings[33]);
        // The loop clears the root's tag in slot 0 too. The null check skips any slot mapBindings
        // left empty, such as a tag missing from the layout; that view then reaches the base as a
        // null field.
        for (Object view : bindings) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        // Runs after the tags are cleared, so the root's tag ends up holding this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x1 is set, but executeBindings does not test bits, so any rebind reapplies the
            // handler to every listed view.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the same monitor the writers use, so it sees a consistent
            // value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The field is read once so every view in this pass gets the same handler, and a null
        // handler is passed on to each view unchanged. Views not listed below, such as tvSave or
        // lavCropMore, get no listener from this binding.
        View.OnClickListener handler = clickHandler;
        imageStatus.setOnClickListener(handler);
        imageBanner.setOnClickListener(handler);
        layoutCrop.setOnClickListener(handler);
        textValue.setOnClickListener(handler);
        layoutHeader.setOnClickListener(handler);
        btnBack2.setOnClickListener(handler);
        imageBack.setOnClickListener(handler);
        layoutAction.setOnClickListener(handler);
        btnFilter.setOnClickListener(handler);
        btnRemake.setOnClickListener(handler);
        btnDelete.setOnClickListener(handler);
        llLang.setOnClickListener(handler);
        layoutMenu.setOnClickListener(handler);
        layoutSearch.setOnClickListener(handler);
    }
}
