// Stand-in for the maker's PDF kit com.hudun.pdfkits (unpublished, native pdfium), written from its
// callers: pages are rendered with android.graphics.pdf.PdfRenderer (passwords by LoadParams).
// A PDF viewer: the pages, fitted to the view's width, in a vertical scrolling column; the page
// whose top is nearest the view's top is the current page.
package com.hudun.pdfkits.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.hudun.pdfkits.pdfiumcore.PdfOpener;
import com.hudun.pdfkits.pdfviewer.listener.OnPageChangeListener;

import java.io.File;
import java.io.IOException;

/**
 * Renders every page once, at load, into a white bitmap as wide as the view, or the screen if the
 * view is not laid out yet, and stacks them with the spacing above all but the first. updatePage
 * takes the last page whose top is at or above the scroll position plus one pixel, and notifies
 * only on a change. getCurrentPage gives 0 until then. A failed load is logged and keeps the pages
 * already added. Options other than password, spacing and page change are ignored here.
 */
public class PDFView extends ScrollView {
    private final LinearLayout column;
    private OnPageChangeListener pageChangeListener;
    private int currentPage = -1;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column);
        setOnScrollChangeListener((v, x, y, ox, oy) -> updatePage());
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getCurrentPage() {
        return Math.max(currentPage, 0);
    }

    public int getPageCount() {
        return column.getChildCount();
    }

    private void updatePage() {
        int y = getScrollY();
        int page = 0;
        for (int i = 0; i < column.getChildCount(); i++) {
            if (column.getChildAt(i).getTop() <= y + 1) page = i;
        }
        if (page != currentPage) {
            currentPage = page;
            if (pageChangeListener != null) pageChangeListener.onPageChanged(page, column.getChildCount());
        }
    }

    private void load(Configurator c) {
        column.removeAllViews();
        currentPage = -1;
        pageChangeListener = c.pageChangeListener;
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(c.file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = PdfOpener.open(fd, c.password)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    int h = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), h, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    if (i > 0) lp.topMargin = c.spacing;
                    column.addView(image, lp);
                }
            }
        } catch (IOException | RuntimeException e) {
            android.util.Log.e("PDFView", "load failed", e);
        }
        post(this::updatePage);
    }

    public class Configurator {
        final File file;
        OnPageChangeListener pageChangeListener;
        String password;
        int spacing;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            pageChangeListener = listener;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator scrollHandle(Object handle) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        /** Space between pages in dp. */
        public Configurator spacing(int dp) {
            spacing = Math.round(dp * getResources().getDisplayMetrics().density);
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
