/*
 * Deferred task for the scan-more fragment that shows the crop-more guide popup at most once,
 * using the AppSettings flag as the record of whether it is still due.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.ScanMoreFragment;

import app.ocr.data.source.local.AppSettings;
import kotlin.jvm.internal.Intrinsics;

public final class ScanMoreRunnable implements Runnable {
	public final ScanMoreFragment fragment;

	@Override
	public final void run() {
		ScanMoreFragment this_run = this.fragment;
		int i2 = ScanMoreFragment.DEFAULT_INDEX;
		Intrinsics.checkNotNullParameter(this_run, "this$0");
		// The guide is shown once: the flag is cleared before showing it.
		if (AppSettings.INSTANCE.getShowCropMoreGuide()) {
			AppSettings.INSTANCE.setShowCropMoreGuide(false);
			this_run.getCropMorePageGuidePop().show();
		}
	}

	public ScanMoreRunnable(ScanMoreFragment fragment) {
		this.fragment = fragment;
	}
}
