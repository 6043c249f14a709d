/*
 * Abstract data-binding base for the PDF preview screen, holding twelve views as final fields plus
 * the click listener that subclasses apply. The constructor only stores the views it is handed.
 * The subclass that inflates the layout decides which view goes into which field and implements
 * setClickListener. In PdfPreviewBindingImpl that method stores the listener and schedules a
 * rebind that passes it to the views.
 */
package lib.ocr.core.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.hudun.pdfkits.pdfviewer.PDFView;

/**
 * Binding base of the PDF preview page: the PDF view, the page number, and the convert, share and
 * watermark actions with their VIP marks, all sent to the click listener.
 */
public abstract class PdfPreviewBinding extends ViewDataBinding {
    public final PDFView pdfView;
    public final TextView pageNumber;
    public final TextView vExcelPdfPreview;
    public final ImageView imgVipExcelPdfPreview;
    public final TextView vWordPdfPreview;
    public final ImageView imgVipWordPdfPreview;
    public final TextView vPptPdfPreview;
    public final ImageView imgVipPptPdfPreview;
    public final TextView vSharePdfPreview;
    public final FrameLayout clMarkPdfPreview;
    public final TextView vMarkPdfPreview;
    public final ImageView imgMarkVipPdfPreview;
    /**
     * Protected so the subclass can write it in setClickListener and read it in executeBindings;
     * getClickListener returns null until one is set.
     */
    protected OnClickListener clickListener;

    /**
     * localFieldCount goes straight to ViewDataBinding; PdfPreviewBindingImpl passes 0 because it
     * observes no fields.
     */
    protected PdfPreviewBinding(Object bindingComponent, View root, int localFieldCount,
            PDFView pdfView,
            TextView pageNumber,
            TextView vExcelPdfPreview,
            ImageView imgVipExcelPdfPreview,
            TextView vWordPdfPreview,
            ImageView imgVipWordPdfPreview,
            TextView vPptPdfPreview,
            ImageView imgVipPptPdfPreview,
            TextView vSharePdfPreview,
            FrameLayout clMarkPdfPreview,
            TextView vMarkPdfPreview,
            ImageView imgMarkVipPdfPreview) {
        super(bindingComponent, root, localFieldCount);
        this.pdfView = pdfView;
        this.pageNumber = pageNumber;
        this.vExcelPdfPreview = vExcelPdfPreview;
        this.imgVipExcelPdfPreview = imgVipExcelPdfPreview;
        this.vWordPdfPreview = vWordPdfPreview;
        this.imgVipWordPdfPreview = imgVipWordPdfPreview;
        this.vPptPdfPreview = vPptPdfPreview;
        this.imgVipPptPdfPreview = imgVipPptPdfPreview;
        this.vSharePdfPreview = vSharePdfPreview;
        this.clMarkPdfPreview = clMarkPdfPreview;
        this.vMarkPdfPreview = vMarkPdfPreview;
        this.imgMarkVipPdfPreview = imgMarkVipPdfPreview;
    }

    public OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Abstract so the implementation can store the listener and also raise its own dirty bit.
     */
    public abstract void setClickListener(OnClickListener clickListener);
}
