/*
 * Callback that receives an RcTicket3000Fragment through onFragmentReady.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RcTicket3000Fragment;

public interface TicketFragmentCallback {
    void onFragmentReady(RcTicket3000Fragment rcTicket3000Fragment);
}
