/*
 * Component type HiltPhoneLoginBase casts to when injecting an RCPhoneLoginFragment.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RCPhoneLoginFragment;

public interface PhoneLoginInjector {
  void inject(RCPhoneLoginFragment fragment);
}
