/*
 * Binds the QR-code title layout by hand with a static id table. bind() has mapBindings place the
 * back button and the title at their table slots, and the private constructor stores them and tags
 * the root. The layout has no variables, so pendingFlags is the only state: invalidateAll sets it
 * and executeBindings clears it.
 */
package app.ocr.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ocr.core.R;

/**
 * Binding of layout/layout_qrcode_title, the title bar included by the create-QR-code page: the back
 * button and the page title.
 */
public class LayoutQrcodeTitleBinding extends ViewDataBinding {

    /**
     * Maps view ids to slots of the bindings array, ivBack to 1 and tvTitle to 2, which is why
     * bind() asks mapBindings for 3 slots.
     */
    public static final SparseIntArray viewIds;
    public long pendingFlags;
    public final ImageView ivBack;
    public final TextView tvTitle;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivBack, 1);
        viewIds.put(R.id.tvTitle, 2);
    }

    public static LayoutQrcodeTitleBinding bind(DataBindingComponent component, View view) {
        return new LayoutQrcodeTitleBinding(component, view,
                ViewDataBinding.mapBindings(component, view, 3, null, viewIds));
    }

    private LayoutQrcodeTitleBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        this.ivBack = (ImageView) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        // Tagging the root lets DataBindingUtil.getBinding(view) return this binding later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.pendingFlags = -1;
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so executing only clears the flag and
            // hasPendingBindings turns false.
            this.pendingFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
