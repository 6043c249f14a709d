/*
 * Declares one inject method for an RCSettingFragment.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RCSettingFragment;

public interface SettingFragmentInjector {
    void inject(RCSettingFragment fragment);
}
