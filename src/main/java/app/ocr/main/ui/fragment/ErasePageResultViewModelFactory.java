package app.ocr.main.ui.fragment;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.ErasePageResultViewModel;

import app.ocr.data.source.remote.FileSizeRepository;
import app.ocr.data.source.remote.OcrResultApi;

/**
 * Builds ErasePageResultViewModel from both providers; the SavedStateHandle is not used.
 */
public final class ErasePageResultViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
  public final javax.inject.Provider<FileSizeRepository> fileSizeProvider;

  public final javax.inject.Provider<OcrResultApi> repositoryProvider;

  public ErasePageResultViewModelFactory(javax.inject.Provider<FileSizeRepository> fileSizeProvider,
      javax.inject.Provider<OcrResultApi> repositoryProvider) {
    this.fileSizeProvider = fileSizeProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // Providers are read on each call, not when the factory is constructed.
    return new ErasePageResultViewModel(fileSizeProvider.get(), repositoryProvider.get());
  }
}
