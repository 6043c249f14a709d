package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.ImageConvertFragment;

/**
 * Injects the dependencies of an {@link ImageConvertFragment}.
 */
public interface ImageConvertFragmentInjector {
    void injectImageConvertFragment(ImageConvertFragment fragment);
}
