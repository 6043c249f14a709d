package app.ocr.main.ui.fragment.picture;

import app.ocr.main.databinding.ComparisonBindingHome;

import com.solnoren.aiocr.ui.fragment.picture.PictureProcessingHomeFragment;

/** Shows the origin and repaired drawables of the home fragment in its comparison view. */
public final class ComparisonDrawableUpdater implements Runnable {
	public final ComparisonBindingHome binding;
	public final PictureProcessingHomeFragment fragment;

	public ComparisonDrawableUpdater(ComparisonBindingHome binding, PictureProcessingHomeFragment homeFragment) {
		this.binding = binding;
		this.fragment = homeFragment;
	}

	/**
	 * Reads both drawable ids from the view model when run, not when constructed, so the latest
	 * values are shown.
	 */
	public final void run() {
		binding.ci.setImageResources(fragment.getViewModel().getOriginDrawableRes1(),
				fragment.getViewModel().getRepairedDrawableRes1());
	}
}
