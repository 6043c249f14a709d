/*
 * Concrete binding for the PDF preview: it places the layout's views by array index, clears their
 * binding tags and keeps a two-bit dirty mask. setClickListener sets bit 0x1 and invalidateAll
 * sets 0x2. executeBindings takes and zeroes the mask under the lock, then, if either bit was set,
 * gives the stored listener to five of the text views.
 */
package lib.ocr.core.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.hudun.pdfkits.pdfviewer.PDFView;

import androidx.databinding.DataBindingComponent;

// Binds layout/fragment_pdf_preview: its views are tagged binding_1..12 in the order of the base class.
public class PdfPreviewBindingImpl extends PdfPreviewBinding {
    /**
     * Starts at -1, with all bits set, so the binding counts as dirty before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public PdfPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: index 0 is the root and 1 to 12 are the tagged views; the nulls mean no
        // included layouts and no id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, null));
    }

    private PdfPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (PDFView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (ImageView) bindings[4],
                (TextView) bindings[5],
                (ImageView) bindings[6],
                (TextView) bindings[7],
                (ImageView) bindings[8],
                (TextView) bindings[9],
                (FrameLayout) bindings[10],
                (TextView) bindings[11],
                (ImageView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        // The tags were only needed by mapBindings to place each view; clearing them leaves
        // getTag() null for the app.
        this.pdfView.setTag(null);
        this.pageNumber.setTag(null);
        this.vExcelPdfPreview.setTag(null);
        this.imgVipExcelPdfPreview.setTag(null);
        this.vWordPdfPreview.setTag(null);
        this.imgVipWordPdfPreview.setTag(null);
        this.vPptPdfPreview.setTag(null);
        this.imgVipPptPdfPreview.setTag(null);
        this.vSharePdfPreview.setTag(null);
        this.clMarkPdfPreview.setTag(null);
        this.vMarkPdfPreview.setTag(null);
        this.imgMarkVipPdfPreview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: any pending bits are replaced by 0x2, which still passes
            // the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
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
    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // ORs in 0x1, so a pending invalidateAll bit is kept.
            mDirtyFlags |= 0x1L;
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
        final OnClickListener clickListener = this.clickListener;
        // 0x3 covers both bits; e.g. after only setClickListener the mask is 0x1, 0x1 & 0x3 is
        // non-zero, and the listener is applied. A null listener is applied too and clears the
        // earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            // Only these five text views report clicks; the VIP icons, pdfView, pageNumber and
            // clMarkPdfPreview get no listener here.
            this.vExcelPdfPreview.setOnClickListener(clickListener);
            this.vWordPdfPreview.setOnClickListener(clickListener);
            this.vPptPdfPreview.setOnClickListener(clickListener);
            this.vSharePdfPreview.setOnClickListener(clickListener);
            this.vMarkPdfPreview.setOnClickListener(clickListener);
        }
    }
}
