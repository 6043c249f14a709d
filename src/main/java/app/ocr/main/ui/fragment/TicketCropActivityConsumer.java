/*
 * Single-method contract through which an implementer receives an RCTicketCropActivity instance.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RCTicketCropActivity;

public interface TicketCropActivityConsumer {
    void acceptTicketCropActivity(RCTicketCropActivity a);
}
