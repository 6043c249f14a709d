/*
 * Builds the scale fragment's EnlargedViewModel from two providers, a FileSizeRepository and an
 * OcrResultApi, each resolved only when create runs.
 */
package app.ocr.main.ui.fragment.picture;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.ocr.data.source.remote.FileSizeRepository;
import app.ocr.data.source.remote.OcrResultApi;
import com.solnoren.aiocr.ui.fragment.picture.EnlargedPhotoSetScaleFragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

/** ViewModel creator for {@link EnlargedPhotoSetScaleFragment.EnlargedViewModel}. */
public final class EnlargedViewModelFactory implements ViewModelAssistedFactory {
  public final javax.inject.Provider<FileSizeRepository> repositoryProvider;

  public final javax.inject.Provider<OcrResultApi> factoryProvider;

  public EnlargedViewModelFactory(javax.inject.Provider<FileSizeRepository> repositoryProvider,
      javax.inject.Provider<OcrResultApi> factoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle savedStateHandle) {
    // The repository goes first and the OcrResultApi second, matching the constructor's order. The
    // SavedStateHandle is ignored, and both providers are queried again on every create call.
    return new EnlargedPhotoSetScaleFragment.EnlargedViewModel(repositoryProvider.get(), factoryProvider.get());
  }
}
