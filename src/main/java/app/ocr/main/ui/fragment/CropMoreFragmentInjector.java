/*
 * Injection interface whose single method takes a CropMoreFragment to inject.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.CropMoreFragment;

public interface CropMoreFragmentInjector {
	void inject(CropMoreFragment fragment);
}
