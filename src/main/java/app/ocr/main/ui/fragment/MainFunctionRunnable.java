/*
 * Runnable that calls MainFunctionFragment.resetTakePhotoButtons on the fragment captured at
 * construction when it is run.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.MainFunctionFragment;

public final class MainFunctionRunnable implements Runnable {

    public final MainFunctionFragment fragment;

    public MainFunctionRunnable(MainFunctionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        MainFunctionFragment.resetTakePhotoButtons(this.fragment);
    }

}
