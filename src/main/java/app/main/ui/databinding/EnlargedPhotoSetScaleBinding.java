/*
 * Binds the enlarged-photo scale screen from an inflated root and sets a shared click listener and
 * a title when asked. Each setter records its value, marks a dirty bit and calls requestRebind.
 * executeBindings later snapshots and clears the bits under the lock and pushes only the changed
 * values; the all-bit forces both. The included title bar is a child binding: invalidateAll and
 * hasPendingBindings reach into it, and executeBindingsOn runs its pending work after the parent's
 * values are handed down.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.R;

/**
 * Binding of fragment_enlarged_photo_set_scale, where the enlargement scale of a cropped photo is
 * chosen: the title bar, the photo, the scale choices and the start button. The handler takes the
 * back and start clicks; the title goes to the title bar.
 */
public class EnlargedPhotoSetScaleBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // The title bar is the root's include, bound in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // IncludedLayouts(5) matches the five slots that mapBindings fills. Index 0 is the root,
        // which hosts the include, and slot 1 receives the created layout_title binding rather
        // than a view.
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{1}, new int[]{R.layout.layout_title});
    }

    @NonNull
    public final app.main.ui.databinding.ActionHolder titleBar;
    @NonNull
    public final AppCompatImageView previewImage;
    @NonNull
    public final RadioGroup scaleGroup;
    @NonNull
    public final AppCompatTextView startButton;

    @Nullable
    protected View.OnClickListener mHandler;
    @Nullable
    protected String mTitle;

    // bit 0: handler, bit 1: title, bit 2: all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EnlargedPhotoSetScaleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 is the title-bar binding, and 2 to 4 are the photo, the
        // scale group and the start button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private EnlargedPhotoSetScaleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleBar = (app.main.ui.databinding.ActionHolder) bindings[1];
        this.previewImage = (AppCompatImageView) bindings[2];
        this.scaleGroup = (RadioGroup) bindings[3];
        this.startButton = (AppCompatTextView) bindings[4];
        // Registering the title bar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.titleBar);
        ((View) bindings[0]).setTag(null);
        this.previewImage.setTag(null);
        this.scaleGroup.setTag(null);
        this.startButton.setTag(null);
        // Storing this binding under the library's dataBinding tag id lets it be found later from
        // the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Nullable
    public View.OnClickListener getHandler() {
        return mHandler;
    }

    public void setHandler(@Nullable View.OnClickListener handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Bit 0 alone selects the listener branch of executeBindings and leaves the title
            // untouched.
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
            // This assigns rather than ORs, so only the all-bit 0x4 remains. Both masks in
            // executeBindings contain it (0x4 & 0x5 = 4, 0x4 & 0x6 = 4), so the next pass pushes
            // both values.
            mDirtyFlags = 0x4L;
        }
        // The title bar is invalidated too, so its own views refresh on the same pass.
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
        // With no dirty bits here, pending work can still sit in the title bar, so its state
        // decides the answer.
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
        // 0x5 covers the handler bit or the all-bit. For example, after only setTitle the flags
        // are 0x2, and 0x2 & 0x5 = 0, so the listeners are not reset.
        if ((dirtyFlags & 0x5L) != 0) {
            titleBar.setClickListener(mHandler);
            startButton.setOnClickListener(mHandler);
        }
        // 0x6 covers the title bit or the all-bit. A null title is passed to the title bar as is.
        if ((dirtyFlags & 0x6L) != 0) {
            titleBar.setTitleText(mTitle);
        }
        // Runs the title bar's pending bindings after the new title and listener reach it, so they
        // show in this same pass.
        executeBindingsOn(titleBar);
    }
}
