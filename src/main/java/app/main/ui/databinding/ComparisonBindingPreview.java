/*
 * Holds a result page's title bar, comparison view, two size texts and save button, and binds two
 * values into them. setHandler and setTitle each store a value, set their dirty bit and request a
 * rebind. executeBindings copies the flags and clears them under the lock, then sets the listener
 * and the title only when their bits or the all bit are set. It finishes by running the included
 * title bar's bindings. The two size texts are only exposed as fields; no value here is written to
 * them.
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
 * Binding of fragment_photo_zoom, the enlarged photo's result page: the title bar, the comparison
 * view inside its frame, the original and enlarged sizes and the save button. The handler takes
 * the back and save clicks; the title goes to the title bar.
 */
public class ComparisonBindingPreview extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // The title bar is the root's include, bound in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Index 0 is the root that contains the include, and the size 7 passed above matches the
        // seven slots mapBindings fills.
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{1}, new int[]{R.layout.layout_title});
    }

    @NonNull
    public final ActionHolder titleBar;
    @NonNull
    public final FrameLayout previewImage;
    @NonNull
    public final ComparisonImageView ci;
    @NonNull
    public final AppCompatTextView displaySizeText;
    @NonNull
    public final AppCompatTextView resultSizeText;
    @NonNull
    public final AppCompatTextView saveButton;

    @Nullable
    protected View.OnClickListener mHandler;
    @Nullable
    protected String mTitle;

    // bit 0: handler, bit 1: title, bit 2: all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ComparisonBindingPreview(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, null));
    }

    private ComparisonBindingPreview(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleBar = (ActionHolder) bindings[1];
        this.previewImage = (FrameLayout) bindings[2];
        this.ci = (ComparisonImageView) bindings[3];
        this.displaySizeText = (AppCompatTextView) bindings[4];
        this.resultSizeText = (AppCompatTextView) bindings[5];
        this.saveButton = (AppCompatTextView) bindings[6];
        // Makes the title bar's rebind requests go through this parent, so both are applied in one
        // pass.
        setContainedBinding(this.titleBar);
        ((View) bindings[0]).setTag(null);
        this.previewImage.setTag(null);
        this.ci.setTag(null);
        this.displaySizeText.setTag(null);
        this.resultSizeText.setTag(null);
        this.saveButton.setTag(null);
        // Tags the root with this binding under the library's dataBinding id, so the binding can
        // be found from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Swaps the all-ones start value for bit 2 alone; both blocks in executeBindings test that
        // bit, so the first pass sets everything.
        invalidateAll();
    }

    @Nullable
    public View.OnClickListener getHandler() {
        return mHandler;
    }

    public void setHandler(@Nullable View.OnClickListener handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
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
        // The title bar tracks its own dirty bits, so a full invalidation is passed down to it
        // too.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true while this binding or the title bar still has changes to apply.
        return titleBar.hasPendingBindings();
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
        // Set by setHandler (0x1) or invalidateAll (0x4). A call to setTitle alone leaves 0x2 and
        // skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
            titleBar.setClickListener(mHandler);
            saveButton.setOnClickListener(mHandler);
        }
        // 0x6 is bit 1 or bit 2, so the title is pushed after setTitle or a full invalidation, and
        // a null title is passed on as-is.
        if ((dirtyFlags & 0x6L) != 0) {
            titleBar.setTitleText(mTitle);
        }
        // Runs after the title bar received its new values above; otherwise they would wait for
        // its own later rebind.
        executeBindingsOn(titleBar);
    }
}
