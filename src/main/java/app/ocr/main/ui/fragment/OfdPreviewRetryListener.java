/*
 * Forwards a SuperFileView2 open failure to the stored OFD preview fragment, which then shows its
 * view for opening the document with another app.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.OfdPreviewFragment;
import com.solnoren.aiocr.ui.view.SuperFileView2;

/**
 * OFD 预览回调：显示“用其他应用打开”视图。
 */
public final class OfdPreviewRetryListener implements SuperFileView2.OnOpenFailListener {

    public final OfdPreviewFragment fragment;

    public OfdPreviewRetryListener(OfdPreviewFragment ofdPreviewFragment) {
        this.fragment = ofdPreviewFragment;
    }

    @Override
    public final void onOpenFail() {
        OfdPreviewFragment ofdPreviewFragment = this.fragment;
        int i = OfdPreviewFragment.defaultFlag;
        ofdPreviewFragment.showOpenByOtherView();
    }
}
