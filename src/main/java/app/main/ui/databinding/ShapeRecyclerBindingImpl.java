/*
 * Sends one click listener to headerText and into an included title-bar binding, and sends the
 * title string only into that included binding. The setters mark bits 0x1 (listener) and 0x2
 * (title), and invalidateAll marks 0x4. executeBindings tests each variable's bit together with
 * 0x4, so a full invalidation pushes both values while a single setter pushes only its own.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.aiocr.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * Binding of base_recycler_style (list page with a title bar and a bottom button): the click
 * listener goes to the back button and the bottom button, the title to the title bar.
 */
public class ShapeRecyclerBindingImpl extends ShapeRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Five slots; the view in slot 0 includes layout_title, whose binding is placed in slot 4
        // and cast to ActionHolder.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{4}, new int[]{R.layout.layout_title});
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ShapeRecyclerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private ShapeRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (RoundRectView) bindings[3],
                (RecyclerView) bindings[2], (ActionHolder) bindings[4]);
        // Registers the included binding as contained in this one. Slot 4 is then skipped in the
        // tag clearing below because it holds a binding, not a view.
        setContainedBinding(this.contentHolder);
        ((View) bindings[0]).setTag(null);
        this.headerText.setTag(null);
        this.listView.setTag(null);
        ((View) bindings[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, dropping any pending 0x1 or 0x2, since 0x4 alone makes
            // executeBindings push both variables.
            mDirtyFlags = 0x4L;
        }
        contentHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, so this is true while either binding
        // still has a pass to run.
        return contentHolder.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(@Nullable String str) {
        this.title = str;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the listener bit 0x1 plus 0x4, and 0x6 is the title bit 0x2 plus 0x4. Example:
        // after only setTitle the flags are 0x2, so 0x2 & 0x5 is 0 and the listener is left alone,
        // while 0x2 & 0x6 is 2 and the title is pushed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.headerText.setOnClickListener(clickListener);
            this.contentHolder.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.contentHolder.setTitleText(title);
        }
        // Runs the included binding's pending work in this same pass, after the values above were
        // handed to it.
        executeBindingsOn(contentHolder);
    }
}
