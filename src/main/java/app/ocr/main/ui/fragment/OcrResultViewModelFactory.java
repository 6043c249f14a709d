/*
 * Builds an OCRResultViewModel from a file-size repository and an OCR result API, each taken from
 * its own injected provider.
 */
package app.ocr.main.ui.fragment;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.OCRResultViewModel;

import javax.inject.Provider;

import app.ocr.data.source.remote.FileSizeRepository;
import app.ocr.data.source.remote.OcrResultApi;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

public final class OcrResultViewModelFactory implements ViewModelAssistedFactory {
  public final Provider<FileSizeRepository> repositoryProvider;

  public final Provider<OcrResultApi> resultProvider;

  public OcrResultViewModelFactory(Provider<FileSizeRepository> repositoryProvider,
      Provider<OcrResultApi> resultProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resultProvider = resultProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
      // Each call asks both providers again, so the objects the view model gets depend on the
      // provider's scoping. The saved-state handle is not passed to the view model.
      return new OCRResultViewModel(repositoryProvider.get(), resultProvider.get());
  }
}
