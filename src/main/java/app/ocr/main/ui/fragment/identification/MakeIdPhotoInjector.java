/*
 * Injection entry point taking a MakeIdPhotoFragment.
 */
package app.ocr.main.ui.fragment.identification;

import com.solnoren.aiocr.ui.fragment.identification.MakeIdPhotoFragment;

public interface MakeIdPhotoInjector {
    void injectMakeIdPhoto(MakeIdPhotoFragment makeIdPhotoFragment);
}
