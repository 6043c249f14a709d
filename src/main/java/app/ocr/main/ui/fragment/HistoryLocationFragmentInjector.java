/*
 * Contract that a Hilt component implements to inject a HistoryLocationFragment.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.HistoryLocationFragment;

public abstract interface HistoryLocationFragmentInjector {
    public abstract void inject(HistoryLocationFragment historyLocationFragment);
}
