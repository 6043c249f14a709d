package app.ocr.main.ui.fragment;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.OCRResultViewModel;

import javax.inject.Provider;

import app.ocr.data.source.remote.FileSizeRepository;
import app.scan.ocr.data.repository.ResultRepository;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

/**
 * Builds OCRResultViewModel. Each create call asks both providers, so whether instances are shared
 * depends on how they are bound.
 */
public final class OcrResultViewModelFactory implements ViewModelAssistedFactory {
  public final Provider<FileSizeRepository> repositoryProvider;

  public final Provider<ResultRepository> resultProvider;

  public OcrResultViewModelFactory(Provider<FileSizeRepository> repositoryProvider,
      Provider<ResultRepository> resultProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resultProvider = resultProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
      return new OCRResultViewModel(repositoryProvider.get(), resultProvider.get());
  }
}
