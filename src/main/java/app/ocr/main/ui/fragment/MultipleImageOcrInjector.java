package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RCMultipleImageOcrActivity;

/**
 * Injects {@link RCMultipleImageOcrActivity}.
 */
public interface MultipleImageOcrInjector {

  /**
   * Injects {@link RCMultipleImageOcrActivity}.
   */
  void inject(RCMultipleImageOcrActivity multipleImageOcrActivity);
}
