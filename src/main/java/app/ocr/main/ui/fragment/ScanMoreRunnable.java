package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.ScanMoreFragment;

import app.suite.ocr.data.local.AppPreferences;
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
		if (AppPreferences.INSTANCE.getShowCropMoreGuide()) {
			// Index 42 is the property reference handed to the delegate, so it must stay in step
			// with delegatedProperties.
			AppPreferences.showCropMoreGuide.setValue(AppPreferences.delegatedProperties[42], Boolean.FALSE);
			((CropMoreGuidePop) this_run.cropMoreGuidePop.getValue()).show();
		}
	}

	public ScanMoreRunnable(ScanMoreFragment fragment) {
		this.fragment = fragment;
	}
}
