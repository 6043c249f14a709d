/*
 * Contract that a Hilt component implements to inject an RCWeChatLoginFragment.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RCWeChatLoginFragment;

public abstract interface WeChatLoginFragmentInjector {
    public abstract void inject(RCWeChatLoginFragment rCWeChatLoginFragment);
}
