/*
 * Handles a tap on an image in the PDF file selection list. A tap counts only while isClickAllowed
 * permits it. An image with an empty path or a missing file shows a toast; any other image becomes
 * the adapter's selection and is forwarded to the fragment's image-select listener.
 */
package app.ocr.main.ui.fragment;

import android.text.TextUtils;

import com.solnoren.aiocr.utils.LocalFileLoader;

import java.io.File;

import scanner.ocr.app.ui.adapter.ImageListAdapter;
import scanner.ocr.app.ui.util.UiUtils;

public final class ImageLoadCallback implements ImageListAdapter.Listener {

    public final PdfFileSelectFragment fragment;

    public ImageLoadCallback(PdfFileSelectFragment pdfFileSelectFragment) {
        this.fragment = pdfFileSelectFragment;
    }

    @Override
    public final void onImageLoaded(LocalFileLoader.LocalImage image, int i) {
        PdfFileSelectFragment fragment = this.fragment;
        // Taps refused here are dropped with no message.
        if (UiUtils.isClickAllowed()) {
            // A missing or empty path shows the same message.
            if (TextUtils.isEmpty(image.path)) {
                fragment.getToastHelper().show(2131821380);
            } else if (!new File(image.path).exists()) {
                // A non-empty path whose file has been deleted shows the same string resource as
                // an empty path.
                fragment.getToastHelper().show(2131821380);
            } else {
                ImageListAdapter adapter = fragment.imageAdapter;
                // If the adapter is not set, the highlight is skipped but the listener is still
                // told about the image.
                if (adapter != null) {
                    adapter.selectedImage = image;
                    // A full refresh redraws every row, so the previous selection's highlight is
                    // cleared as well.
                    adapter.notifyDataSetChanged();
                }
                PdfFileSelectFragment.OnImageSelectListener listener = fragment.imageSelectListener;
                listener.onImageSelected(image);
            }
        }
    }
}
