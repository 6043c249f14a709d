/*
 * Runnable that reads the display image and download file from the stored OCR result and passes
 * both to the preview binding's comparison view, with true as the third argument.
 */
package app.ocr.main.ui.fragment.picture;

import java.util.Objects;

import app.main.ui.databinding.ComparisonBindingPreview;

import com.solnoren.aiocr.model.bean.RCOcrResultBean;
import com.solnoren.aiocr.ui.view.ComparisonImageView;

/** Loads the OCR result's images into the preview comparison view; the download file must be set. */
public final class ComparisonPreviewUpdater implements Runnable {
	public final ComparisonBindingPreview binding;
	public final RCOcrResultBean ocrResult;

	public ComparisonPreviewUpdater(ComparisonBindingPreview binding, RCOcrResultBean ocrResult) {
		this.binding = binding;
		this.ocrResult = ocrResult;
	}

	public final void run() {
		ComparisonImageView ci = binding.ci;
		String displayImage = ocrResult.getDisplayImage();
		String downloadFile = ocrResult.getDownloadFile();
		// A null download file throws NullPointerException here, so loadImages is never reached
		// without one.
		Objects.requireNonNull(downloadFile);
		ci.loadImages(displayImage, downloadFile, true);
	}
}
