/*
 * Deferred task that asks AppContextHolder to show the soft keyboard for the search field of the
 * stored recycler binding.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RCSearchFragment;

import app.main.ui.databinding.RecyclerBinding;
import app.core.ocr.ui.viewmodel.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFragmentRunnable implements Runnable {
	public final RecyclerBinding binding;

	@Override
	public final void run() {
		RecyclerBinding this_run = this.binding;
		int i2 = RCSearchFragment.defaultIndex;
		// Throws before the keyboard call if the stored binding is null.
		Intrinsics.checkNotNullParameter(this_run, "$this_run");
		AppContextHolder.showSoftInput(this_run.etSearch);
	}

	public SearchFragmentRunnable(RecyclerBinding binding) {
		this.binding = binding;
	}
}
