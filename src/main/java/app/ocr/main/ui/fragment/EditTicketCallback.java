/*
 * Callback type with one method that receives an RCEditTicketFragment.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RCEditTicketFragment;

public interface EditTicketCallback {
    void onEditTicket(RCEditTicketFragment rCEditTicketFragment);
}
