/*
 * Holds the erase screen's nine views and wires one click handler to its undo, redo, clear,
 * previous and next buttons. Both setHandler and invalidateAll mark a dirty bit and ask for a
 * rebind. executeBindings then takes and clears the bits under the lock and, if either bit was
 * set, passes the current handler to all five buttons. The pager, seek bar, mode group and page
 * text are only exposed for callers to drive.
 */
package com.app.ocr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solnoren.aiocr.R;

/**
 * Binding of frag_erase_page, the manual erase screen: the pager of pages, the stroke width seek
 * bar, the paint/erase mode group, the undo, redo and clear buttons and the page controls. The
 * handler takes the clicks of the five buttons.
 */
public class EraseBinding extends ViewDataBinding {

    /**
     * Maps each layout id to its slot in the bindings array, from 1 to 9; mapBindings fills slot 0
     * with the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.seekbar_size, 2);
        sViewsWithIds.put(R.id.rg_erase, 3);
        sViewsWithIds.put(R.id.btn_undo, 4);
        sViewsWithIds.put(R.id.btn_redo, 5);
        sViewsWithIds.put(R.id.iv_clear, 6);
        sViewsWithIds.put(R.id.iv_pre, 7);
        sViewsWithIds.put(R.id.iv_next, 8);
        sViewsWithIds.put(R.id.tv_page_index, 9);
    }

    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final SeekBar seekbar;
    @NonNull
    public final RadioGroup modeGroup;
    @NonNull
    public final ImageView undoButton;
    @NonNull
    public final ImageView redoButton;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final ImageView prevButton;
    @NonNull
    public final ImageView nextButton;
    @NonNull
    public final TextView pageText;

    @Nullable
    protected View.OnClickListener mHandler;

    // bit 0: handler, bit 1: all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EraseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private EraseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.pager = (ViewPager2) bindings[1];
        this.seekbar = (SeekBar) bindings[2];
        this.modeGroup = (RadioGroup) bindings[3];
        this.undoButton = (ImageView) bindings[4];
        this.redoButton = (ImageView) bindings[5];
        this.clearButton = (ImageView) bindings[6];
        this.prevButton = (ImageView) bindings[7];
        this.nextButton = (ImageView) bindings[8];
        this.pageText = (TextView) bindings[9];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root under the data binding key, so the library can find it
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Nullable
    public View.OnClickListener getHandler() {
        return mHandler;
    }

    /**
     * The field is written before the lock, and the 0x1 bit makes the next executeBindings apply
     * it; a null handler removes the five buttons' click listeners.
     */
    public void setHandler(@Nullable View.OnClickListener handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending handler bit is dropped; 0x2 alone
            // still passes the 0x3 test, so the handler is reapplied anyway.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The handler is reachable only through setHandler; any id given here is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setHandler that arrives during this pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both bits: after setHandler alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so
        // the listeners are set again.
        if ((dirtyFlags & 0x3L) != 0) {
            undoButton.setOnClickListener(mHandler);
            redoButton.setOnClickListener(mHandler);
            clearButton.setOnClickListener(mHandler);
            prevButton.setOnClickListener(mHandler);
            nextButton.setOnClickListener(mHandler);
        }
    }
}
