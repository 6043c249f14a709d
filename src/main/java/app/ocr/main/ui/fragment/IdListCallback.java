/*
 * Callback that receives an RCIDListFragment through onIdListReady.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RCIDListFragment;

public interface IdListCallback {
    void onIdListReady(RCIDListFragment fragment);
}
