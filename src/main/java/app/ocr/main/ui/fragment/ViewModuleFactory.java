package app.ocr.main.ui.fragment;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.ViewModule;

import app.ocr.data.source.remote.FileSizeRepository;
import app.ocr.data.source.remote.OcrResultApi;

/**
 * Builds ViewModule from both providers; the SavedStateHandle is not used.
 */
public final class ViewModuleFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
  public final javax.inject.Provider<FileSizeRepository> fileSizeProvider;

  public final javax.inject.Provider<OcrResultApi> repositoryProvider;

  public ViewModuleFactory(javax.inject.Provider<FileSizeRepository> fileSizeProvider,
      javax.inject.Provider<OcrResultApi> repositoryProvider) {
    this.fileSizeProvider = fileSizeProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // Providers are read on each call, not when the factory is constructed.
    return new ViewModule(fileSizeProvider.get(), repositoryProvider.get());
  }
}
