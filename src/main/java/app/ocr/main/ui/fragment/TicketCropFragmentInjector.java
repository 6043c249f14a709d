/*
 * Injection hook through which a component fills a TicketCropFragment's dependencies.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.TicketCropFragment;

public interface TicketCropFragmentInjector {
    void inject(TicketCropFragment ticketCropFragment);
}
