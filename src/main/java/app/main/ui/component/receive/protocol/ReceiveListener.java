/*
 * Single-method callback contract that hands a BaseReceiveActivity to its implementer.
 */
package app.main.ui.component.receive.protocol;

import com.solnoren.aiocr.ui.activity.receive.BaseReceiveActivity;

public interface ReceiveListener {
    void onReceive(BaseReceiveActivity activity);
}
