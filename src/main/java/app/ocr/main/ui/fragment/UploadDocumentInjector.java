package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.UploadDocumentFragment;

/**
 * Injects the dependencies of an {@link UploadDocumentFragment}.
 */
public interface UploadDocumentInjector  {
    /**
     * Fills the given fragment's dependencies in place and returns nothing.
     */
    void injectUploadDocumentFragment(UploadDocumentFragment fragment);
}
