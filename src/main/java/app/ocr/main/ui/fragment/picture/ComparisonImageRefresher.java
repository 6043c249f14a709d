package app.ocr.main.ui.fragment.picture;

import app.main.ui.databinding.ComparisonBindingEnlarged;

import com.solnoren.aiocr.model.bean.RCOcrResultBean;
import com.solnoren.aiocr.ui.view.ComparisonImageView;

/** Loads the OCR result's images into the enlarged comparison view; a missing download file counts as empty. */
public final class ComparisonImageRefresher implements Runnable {
	public final ComparisonBindingEnlarged binding;
	public final RCOcrResultBean ocrResult;

	public ComparisonImageRefresher(ComparisonBindingEnlarged binding, RCOcrResultBean ocrResult) {
		this.binding = binding;
		this.ocrResult = ocrResult;
	}

	public final void run() {
		ComparisonImageView ci = binding.ci;
		String displayImage = ocrResult.getDisplayImage();
		String downloadFile = ocrResult.getDownloadFile();
		// A missing download file is passed as an empty string, so loadImages never receives null
		// here.
		String s = downloadFile == null ? "" : downloadFile;
		ci.loadImages(displayImage, s, false);
	}
}
