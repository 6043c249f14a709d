/*
 * Injection hook: InjectableEnlargedScaleFragmentBase casts its generated component to this to
 * inject the scale fragment.
 */
package app.ocr.main.ui.fragment.picture;

import com.solnoren.aiocr.ui.fragment.picture.EnlargedPhotoSetScaleFragment;

/** Fragment entry point for EnlargedPhotoSetScaleFragment. */
public interface EnlargedScaleEntryPoint {
  void injectScale(EnlargedPhotoSetScaleFragment fragment);
}
