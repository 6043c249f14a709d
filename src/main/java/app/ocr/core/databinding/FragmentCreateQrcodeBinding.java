/*
 * Holds the views of the QR-code creation page, mapped by id into ten slots, with the title bar as
 * an included binding. Two variables each own a dirty bit: the fragment has bit 1 and the title
 * has bit 2. Their setters set that bit and request a rebind. executeBindings applies only the
 * dirty parts and then flushes the title bar's own pending work. invalidateAll marks both bits and
 * invalidates the included binding too.
 */
package app.ocr.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ocr.core.R;

import com.solnoren.aiocr.ui.activity.qrcode.CreateQRCodeFragment;

/**
 * Binding of layout/fragment_create_qrcode. Variables: the fragment, whose onViewClick receives the
 * clicks of the back, clear, create, share and save buttons, and the title shown in the title bar.
 */
public class FragmentCreateQrcodeBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root view.
     */
    public static final SparseIntArray viewIds;
    /**
     * Bit 1 is the fragment and bit 2 the title; the flags are read and cleared under the object
     * lock.
     */
    public long pendingFlags;

    public final LayoutQrcodeTitleBinding titleBar;
    public final EditText etText;
    public final ImageView ivClear;
    public final Button btnCreate;
    public final LinearLayout llBg;
    public final ImageView ivResult;
    public final LinearLayout llBottom;
    public final Button btnShare;
    public final Button btnSave;

    private CreateQRCodeFragment fragment;
    private String title;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.titleBar, 1);
        viewIds.put(R.id.etText, 2);
        viewIds.put(R.id.ivClear, 3);
        viewIds.put(R.id.btnCreate, 4);
        viewIds.put(R.id.llBg, 5);
        viewIds.put(R.id.ivResult, 6);
        viewIds.put(R.id.llBottom, 7);
        viewIds.put(R.id.btnShare, 8);
        viewIds.put(R.id.btnSave, 9);
    }

    public FragmentCreateQrcodeBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, viewIds));
    }

    private FragmentCreateQrcodeBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        // The included title bar gets a binding of its own, which this binding invalidates and
        // flushes along with itself.
        this.titleBar = LayoutQrcodeTitleBinding.bind(component, (View) bindings[1]);
        this.etText = (EditText) bindings[2];
        this.ivClear = (ImageView) bindings[3];
        this.btnCreate = (Button) bindings[4];
        this.llBg = (LinearLayout) bindings[5];
        this.ivResult = (ImageView) bindings[6];
        this.llBottom = (LinearLayout) bindings[7];
        this.btnShare = (Button) bindings[8];
        this.btnSave = (Button) bindings[9];
        ((View) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Set to every bit before invalidateAll narrows it to 3, so the flags are not zero at any
        // point in the constructor.
        this.pendingFlags = -1;
        invalidateAll();
    }

    public CreateQRCodeFragment getFragment() {
        return fragment;
    }

    public void setFragment(CreateQRCodeFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        super.requestRebind();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        super.requestRebind();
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            // Snapshot and clear in one locked step: a setter that runs during the pass sets its
            // bit again and schedules another pass.
            this.pendingFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            final CreateQRCodeFragment target = fragment;
            // Builds a method reference to the current fragment, and with no fragment all five
            // buttons lose their listeners. One listener serves all five, so onViewClick has to
            // tell them apart by the clicked view.
            View.OnClickListener listener = target == null ? null : target::onViewClick;
            titleBar.ivBack.setOnClickListener(listener);
            ivClear.setOnClickListener(listener);
            btnCreate.setOnClickListener(listener);
            btnShare.setOnClickListener(listener);
            btnSave.setOnClickListener(listener);
        }
        if ((dirtyFlags & 2) != 0) {
            // A null title reaches setText as is, which shows empty text.
            titleBar.tvTitle.setText(title);
        }
        // Runs on every pass, dirty or not, so work queued in the title bar completes together
        // with its parent.
        titleBar.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 3;
        }
        // Invalidating the included binding as well makes both bindings rebind fully on the next
        // pass.
        titleBar.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
