/*
 * Component entry point that injects dependencies into a MainFunctionActivity.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.MainFunctionActivity;

public interface MainFunctionActivityInjector {
    void inject(MainFunctionActivity activity);
}
