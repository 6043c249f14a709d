/*
 * Concrete binding for image_web that turns a callback into click listeners on three of its views.
 * The six tagged slots, including the root LinearLayout in slot 0, all go to the base class, and
 * every tag is cleared. setViewModel stores the callback and schedules a rebind, and
 * executeBindings then attaches or removes the listeners.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.solnoren.frame.views.FixedWebView;

// Binds layout/image_web: its views are tagged binding_1..5 in the order of the base class.
public class ImageWebBindingImpl extends ImageWebBinding {
    private long mDirtyFlags = -1;

    public ImageWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Unlike most bindings here, slot 0, the root, is also passed to the base constructor as
        // its first view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ImageWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[0], (RelativeLayout) bindings[1],
                (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3],
                (TextView) bindings[4], (FixedWebView) bindings[5]);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(app.ocr.main.ui.fragment.ActionCallback2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // ORs in bit 2 instead of overwriting, so a pending invalidateAll bit survives. For
            // example, after construction the flags are 1, this makes them 3, and executeBindings
            // returns them to 0.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Read once into a final local, so all three lambdas call the same callback even if
        // setViewModel runs again before a click. A null callback removes the listeners instead of
        // leaving stale ones.
        final app.ocr.main.ui.fragment.ActionCallback2 callback = this.viewModel;
        // Runs on every rebind regardless of which dirty bit was set: iconLeft calls
        // navigateToMain, captionText calls onSuccess and iconRight calls onComplete.
        this.iconLeft.setOnClickListener(callback == null ? null : v -> callback.navigateToMain());
        this.captionText.setOnClickListener(callback == null ? null : v -> callback.onSuccess());
        this.iconRight.setOnClickListener(callback == null ? null : v -> callback.onComplete());
    }
}
