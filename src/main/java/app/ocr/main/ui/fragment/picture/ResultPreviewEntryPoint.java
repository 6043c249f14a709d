/*
 * InjectableResultPreviewFragmentBase casts its generated component to this interface to inject
 * the result preview fragment.
 */
package app.ocr.main.ui.fragment.picture;

import com.solnoren.aiocr.ui.fragment.picture.PictureProcessingResultPreviewFragment;

/** Fragment entry point for PictureProcessingResultPreviewFragment. */
public interface ResultPreviewEntryPoint {
  void injectResultPreview(PictureProcessingResultPreviewFragment fragment);
}
