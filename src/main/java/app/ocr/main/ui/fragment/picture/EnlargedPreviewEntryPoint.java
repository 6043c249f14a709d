/*
 * Injection hook: InjectableEnlargedPreviewFragmentBase casts its generated component to this to
 * inject the preview fragment.
 */
package app.ocr.main.ui.fragment.picture;

import com.solnoren.aiocr.ui.fragment.picture.EnlargedPhotoPreviewFragment;

/** Fragment entry point for EnlargedPhotoPreviewFragment. */
public interface EnlargedPreviewEntryPoint {
  void injectPreview(EnlargedPhotoPreviewFragment fragment);
}
