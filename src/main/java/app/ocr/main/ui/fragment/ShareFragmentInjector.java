/*
 * Injection interface with one method that takes a ShareFragment.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.ShareFragment;

public interface ShareFragmentInjector {
	void inject(ShareFragment fragment);
}
