package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RCSearchFragment;

import app.suite.ocr.databinding.SearchBinding;
import app.core.ocr.ui.viewmodel.AppContextHolder;
import bYHVB.XeVsDiA.HnRXBmK.FjQwQ_2;

/**
 * Task that asks for the soft keyboard on the search input of the binding it was built with.
 */
public final class SearchFragmentRunnable implements Runnable {
	public final SearchBinding binding;

	@Override
	public final void run() {
		SearchBinding this_run = this.binding;
		int i2 = RCSearchFragment.defaultIndex;
		FjQwQ_2.nchFqrSt(this_run, "$this_run");
		AppContextHolder.showSoftInput(this_run.searchInput);
	}

	/**
	 * The binding is captured here, so a later run still uses this binding.
	 */
	public SearchFragmentRunnable(SearchBinding binding) {
		this.binding = binding;
	}
}
