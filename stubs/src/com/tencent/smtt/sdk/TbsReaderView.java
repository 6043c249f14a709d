// Stand-in for Tencent TBS (X5 web core and document reader; not served, its core downloads at run time).
// The document reader: it opens PDF files (pages drawn with android.graphics.pdf.PdfRenderer into
// a scrolling column) and plain text files; preOpen answers false for other types, so the app
// reports that the file can't be opened.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class TbsReaderView extends FrameLayout {
    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private final ReaderCallback callback;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * Here preOpen accepts only pdf and txt and ignores onlyCheck, while the TBS reader also opens
     * Office formats such as doc, docx, xls and ppt.
     */
    public boolean preOpen(String fileExt, boolean onlyCheck) {
        String ext = fileExt == null ? "" : fileExt.toLowerCase();
        return ext.equals("pdf") || ext.equals("txt");
    }

    public void openFile(Bundle bundle) {
        removeAllViews();
        String path = bundle.getString("filePath");
        File file = new File(path);
        ScrollView scroll = new ScrollView(getContext());
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(column);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        try {
            if (path.toLowerCase().endsWith(".pdf")) {
                int width = Math.max(getResources().getDisplayMetrics().widthPixels, 1);
                try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                     PdfRenderer renderer = new PdfRenderer(fd)) {
                    for (int i = 0; i < renderer.getPageCount(); i++) {
                        try (PdfRenderer.Page page = renderer.openPage(i)) {
                            int height = Math.max(1, width * page.getHeight() / Math.max(page.getWidth(), 1));
                            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            bitmap.eraseColor(Color.WHITE);
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                            ImageView image = new ImageView(getContext());
                            image.setAdjustViewBounds(true);
                            image.setImageBitmap(bitmap);
                            column.addView(image);
                        }
                    }
                }
            } else {
                TextView text = new TextView(getContext());
                text.setText(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                column.addView(text);
            }
        } catch (IOException | RuntimeException e) {
            if (callback != null) callback.onCallBackAction(5012, e.getMessage(), null);
        }
    }

    public void onStop() {
        removeAllViews();
    }
}
