/*
 * Holds the views of a result page with an included title bar and pushes two values into them: a
 * click listener for both the title bar and the save button, and a title string for the title bar.
 * Each setter records its value, sets its dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under the lock, updates only the parts whose bits are set, and runs
 * the included binding so its new values reach its views in the same pass.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.R;
import com.solnoren.aiocr.ui.view.ComparisonImageView;

/**
 * Binding of ocr_fragment_result_preview, the picture processing result page: the toolbar, the
 * comparison view inside its frame and the save button. The fragment takes the back and save
 * clicks; the type description goes to the toolbar's title.
 */
public class ComparisonBindingEnlarged extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // The title bar is the root's include, bound in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 is the parent view (the root), and the size 5 above matches the five slots
        // mapBindings fills.
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{1}, new int[]{R.layout.layout_title});
    }

    @NonNull
    public final ActionHolder toolbar;
    @NonNull
    public final FrameLayout resultView;
    @NonNull
    public final ComparisonImageView ci;
    @NonNull
    public final AppCompatTextView saveButton;

    @Nullable
    protected View.OnClickListener mFragment;
    @Nullable
    protected String mTypeDesc;

    // bit 0: fragment, bit 1: type description, bit 2: all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ComparisonBindingEnlarged(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private ComparisonBindingEnlarged(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (ActionHolder) bindings[1];
        this.resultView = (FrameLayout) bindings[2];
        this.ci = (ComparisonImageView) bindings[3];
        this.saveButton = (AppCompatTextView) bindings[4];
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // parent.
        setContainedBinding(this.toolbar);
        ((View) bindings[0]).setTag(null);
        this.resultView.setTag(null);
        this.ci.setTag(null);
        this.saveButton.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag so it can be looked
        // up from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones start value with just bit 2, so the first pass sets both the
        // listener and the title.
        invalidateAll();
    }

    @Nullable
    public View.OnClickListener getFragment() {
        return mFragment;
    }

    public void setFragment(@Nullable View.OnClickListener fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public String getTypeDesc() {
        return mTypeDesc;
    }

    public void setTypeDesc(@Nullable String typeDesc) {
        this.mTypeDesc = typeDesc;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty state, so a full invalidation has to reach it as well.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work exists while either this binding or the toolbar still has unapplied
        // changes.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 tests bit 0 or bit 2. For example, setTypeDesc alone leaves 0x2 and skips this
        // block, while 0x4 from invalidateAll enters both blocks.
        if ((dirtyFlags & 0x5L) != 0) {
            toolbar.setClickListener(mFragment);
            saveButton.setOnClickListener(mFragment);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            toolbar.setTitleText(mTypeDesc);
        }
        // Applies the toolbar's own pending bindings now, after the listener and title were handed
        // to it above.
        executeBindingsOn(toolbar);
    }
}
