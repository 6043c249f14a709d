package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import ocr.app.ui.widget.listener.Callback;

/**
 * Binding of dialog_protocol (the consent dialog): the text with the two agreement links, the
 * agree button that calls the callback's onDone, and the exit button.
 */
public class PrivacyBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solnoren.aiocr.R.id.content_text, 2);
        sViewsWithIds.put(com.solnoren.aiocr.R.id.exit_button, 3);
    }

    public final TextView agreeButton;

    public final TextView contentText;

    public final TextView exitButton;

    public Callback mCallback;

    public long dirtyFlags = -1L;

    public PrivacyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PrivacyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.agreeButton = (TextView) bindings[1];
        this.contentText = (TextView) bindings[2];
        this.exitButton = (TextView) bindings[3];
        this.agreeButton.setTag(null);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof Callback) {
            setCallback((Callback) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        Callback callback = mCallback;
        if ((flags & 0x3L) != 0) {
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(agreeButton,
                    callback == null ? null : () -> {
                        callback.onDone();
                        return null;
                    });
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
