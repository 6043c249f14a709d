package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.SingleImageConvertFragment;

/**
 * Injects the dependencies of a {@link SingleImageConvertFragment}.
 */
public interface SingleImageConvertInjector  {
    /**
     * Fills the given fragment's dependencies in place and returns nothing.
     */
    void injectSingleImageConvertFragment(SingleImageConvertFragment fragment);
}
