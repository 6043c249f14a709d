/*
 * Declares the inject hook for an RCLoginActivity, taking the activity itself.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RCLoginActivity;

public interface LoginActivityInjector {
  void inject(RCLoginActivity activity);
}
