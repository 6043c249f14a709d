/*
 * Declares a single inject method taking a CropImageFragment as its injection hook.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.CropImageFragment;

public interface CropImageInjector {
  void inject(CropImageFragment fragment);
}
