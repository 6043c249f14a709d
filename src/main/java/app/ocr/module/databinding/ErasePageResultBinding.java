/*
 * Keeps the erase result page's views in step with two values, a click handler and a title. Each
 * setter stores its value, sets its dirty bit under the lock and asks for a rebind.
 * executeBindings later takes and clears the bits in one locked step and applies only the values
 * whose bit, or the all bit, is set. The included title bar is a nested binding, so invalidation,
 * the pending check and execution are all passed on to it.
 */
package app.ocr.module.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.R;

/**
 * Binding of fragment_erase_page_result, the result page of handwriting erasing: the title bar,
 * the pager of erased pages, the page label and the save button. The handler takes the back and
 * save clicks; the title goes to the title bar.
 */
public class ErasePageResultBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // The title bar is the root's include, bound in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Five binding slots in all: slot 0 is the root and slots 1 to 4 hold the four views
        // below, in the order the private constructor reads them.
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{1}, new int[]{R.layout.layout_title});
    }

    @NonNull
    public final app.main.ui.databinding.ActionHolder titleBar;
    @NonNull
    public final ViewPager2 pageView;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView saveButton;

    @Nullable
    protected View.OnClickListener mHandler;
    @Nullable
    protected String mTitle;

    // bit 0: handler, bit 1: title, bit 2: all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ErasePageResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private ErasePageResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleBar = (app.main.ui.databinding.ActionHolder) bindings[1];
        this.pageView = (ViewPager2) bindings[2];
        this.labelText = (AppCompatTextView) bindings[3];
        this.saveButton = (AppCompatTextView) bindings[4];
        // Registers the included title bar as a child binding of this one.
        setContainedBinding(this.titleBar);
        ((View) bindings[0]).setTag(null);
        this.pageView.setTag(null);
        this.labelText.setTag(null);
        this.saveButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones start value with just the all bit 0x4, so the first
        // executeBindings applies both the handler and the title.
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
        // Even with no bits of its own set, this binding reports pending work while the title bar
        // has some.
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The handler and title are set only through their setters; a generic variable call is
        // refused here.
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
        // Mask 0x5 is the handler bit or the all bit. After only setTitle, the flags are 0x2, and
        // 0x2 & 0x5 is 0, so both listeners are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            titleBar.setClickListener(mHandler);
            saveButton.setOnClickListener(mHandler);
        }
        // Mask 0x6 is the title bit or the all bit; for the same 0x2 flags, 0x2 & 0x6 is 2, so the
        // title is rebound.
        if ((dirtyFlags & 0x6L) != 0) {
            titleBar.setTitleText(mTitle);
        }
        // Runs the title bar's own pending bindings after its listener and title have been set.
        executeBindingsOn(titleBar);
    }
}
