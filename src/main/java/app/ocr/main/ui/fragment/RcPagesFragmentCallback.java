/*
 * Single-method callback that receives an RCPagesFragment through onPagesChanged.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RCPagesFragment;

public interface RcPagesFragmentCallback {

    void onPagesChanged(RCPagesFragment fragment);

}
