/*
 * Adapts SuperFileView2's open-by-other callback to a TbsFragment, forwarding each openByOther
 * call to the fragment's showOpenByOther.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.TbsFragment;
import com.solnoren.aiocr.ui.view.SuperFileView2;

public final class TbsReloadListener implements SuperFileView2.OnOpenByOtherListener {

    public final TbsFragment fragment;

    public TbsReloadListener(TbsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void openByOther() {
        fragment.showOpenByOther();
    }
}
