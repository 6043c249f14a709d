/*
 * Component entry point that injects dependencies into an RCCropTicketFragment instance.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RCCropTicketFragment;

public interface RCCropTicketFragmentInjector {
    void inject(RCCropTicketFragment fragment);
}
