/*
 * Declares one inject method that takes a TbsFragment.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.TbsFragment;

public interface TbsFragmentInjector {
    void inject(TbsFragment tbsFragment);
}
