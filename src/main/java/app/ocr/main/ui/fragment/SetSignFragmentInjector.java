package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RCSetSignFragment;

/**
 * Injects {@link RCSetSignFragment}.
 */
public interface SetSignFragmentInjector {

  /**
   * Injects {@link RCSetSignFragment}.
   */
  void inject(RCSetSignFragment setSignFragment);
}
