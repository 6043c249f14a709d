/*
 * Builds a TranslationViewModel from a file-size repository and an OCR result API, each taken from
 * its own injected provider.
 */
package app.ocr.main.ui.fragment;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.TranslationViewModel;

import javax.inject.Provider;

import app.ocr.data.source.remote.FileSizeRepository;
import app.ocr.data.source.remote.OcrResultApi;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

public final class TranslationViewModelFactory implements ViewModelAssistedFactory {
  public final Provider<FileSizeRepository> repositoryProvider;

  public final Provider<OcrResultApi> resultProvider;

  public TranslationViewModelFactory(Provider<FileSizeRepository> repositoryProvider,
      Provider<OcrResultApi> resultProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resultProvider = resultProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
      // Both providers are queried on every call, so whether instances are shared depends on their
      // scoping. The saved-state handle is not passed on.
      return new TranslationViewModel(repositoryProvider.get(), resultProvider.get());
  }
}
