/*
 * Single-method contract through which an implementer receives a ShareActivity instance.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.ShareActivity;

public interface ShareActivityConsumer {
    void acceptShareActivity(ShareActivity a);
}
