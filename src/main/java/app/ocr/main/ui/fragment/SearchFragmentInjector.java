/*
 * Component type HiltSearchBase casts to when injecting an RCSearchFragment.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RCSearchFragment;

public interface SearchFragmentInjector {
  void inject(RCSearchFragment fragment);
}
