/*
 * Binds the QR scan layout. Nine views are found by id through viewIds and passed in index order
 * to ScanCameraBinding, and the root FrameLayout fills slot 0. There are no variables, so
 * pendingFlags only records whether a rebind was requested, and executeBindings clears it. inflate
 * builds the view tree and the binding together.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.king.zxing.ViewfinderView;
import com.solnoren.aiocr.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * Binding of layout/activity_scan_qrcode (the QR scan screen); it declares no variables.
 */
public class ScanCameraBindingImpl extends ScanCameraBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots run from 1 to 9, so
     * the size passed there is 10.
     */
    public static final SparseIntArray viewIds;
    public long pendingFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iconImage, 1);
        viewIds.put(R.id.labelText, 2);
        viewIds.put(R.id.closeImage, 3);
        viewIds.put(R.id.closeLayout, 4);
        viewIds.put(R.id.previewView, 5);
        viewIds.put(R.id.contentView, 6);
        viewIds.put(R.id.closeView, 7);
        viewIds.put(R.id.hintText, 8);
        viewIds.put(R.id.viewfinderView, 9);
    }

    public static ScanCameraBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // window or container itself. No binding component is passed.
        return new ScanCameraBindingImpl(null, inflater.inflate(R.layout.activity_scan_qrcode, null, false));
    }

    public ScanCameraBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, viewIds));
    }

    private ScanCameraBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatImageView) bindings[3], (LinearLayoutCompat) bindings[4], (PreviewView) bindings[5],
                (RoundRectView) bindings[6], (RoundRectView) bindings[7], (AppCompatTextView) bindings[8],
                (ViewfinderView) bindings[9]);
        // -1 marks work as pending from construction; the invalidateAll call below narrows it to
        // 1.
        this.pendingFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        // Only the root FrameLayout's tag is cleared, because the other nine views were found by
        // id, not by tag. This line then registers the binding on the root.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
