package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.ScanMoreFragment;

import app.ocr.data.source.local.AppSettings;
import app.suite.ocr.ui.popup.CropMoreGuidePop;
import bYHVB.XeVsDiA.HnRXBmK.FjQwQ_2;

/**
 * Deferred task for ScanMoreFragment. It keeps a strong reference to the fragment until it runs.
 */
public final class ScanMoreRunnable implements Runnable {
	public final ScanMoreFragment fragment;

	@Override
	public final void run() {
		ScanMoreFragment this_run = this.fragment;
		int i2 = ScanMoreFragment.defaultIndex;
		FjQwQ_2.nchFqrSt(this_run, "this$0");
		// The guide is shown once: the flag is cleared before showing it.
		if (AppSettings.INSTANCE.getShowCropMoreGuide()) {
			// Index 42 is the property reference handed to the delegate, so it must stay in step
			// with delegatedProperties.
			AppSettings.INSTANCE.setShowCropMoreGuide(false);
			((CropMoreGuidePop) this_run.cropMoreGuidePop.getValue()).show();
		}
	}

	public ScanMoreRunnable(ScanMoreFragment fragment) {
		this.fragment = fragment;
	}
}
