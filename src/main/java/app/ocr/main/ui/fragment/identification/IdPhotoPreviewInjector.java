package app.ocr.main.ui.fragment.identification;

import com.solnoren.aiocr.ui.fragment.identification.IdPhotoPreviewFragment;

public interface IdPhotoPreviewInjector {
    /**
     * Receives an IdPhotoPreviewFragment whose dependencies are to be set.
     */
    void injectIdPhotoPreviewFragment(IdPhotoPreviewFragment idPhotoPreviewFragment);
}
