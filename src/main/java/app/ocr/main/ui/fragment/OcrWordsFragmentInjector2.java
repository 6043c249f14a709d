/*
 * Contract that a Hilt component implements to inject an RCOcrWordsV1800Fragment.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RCOcrWordsV1800Fragment;

public abstract interface OcrWordsFragmentInjector2 {
    public abstract void inject(RCOcrWordsV1800Fragment rCOcrWordsV1800Fragment);
}
