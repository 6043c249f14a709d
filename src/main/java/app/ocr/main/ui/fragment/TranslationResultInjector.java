package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RCTranslationResultFragment;

/**
 * Injects {@link RCTranslationResultFragment}.
 */
public interface TranslationResultInjector {

  /**
   * Injects {@link RCTranslationResultFragment}.
   */
  void inject(RCTranslationResultFragment translationResultFragment);
}
